/*
 * Declares a factory that names a device type from a context object.
 */
package device;

public final class Listener {

    public interface ListenerFactory {
        String getDeviceType(Object context);
    }
}
