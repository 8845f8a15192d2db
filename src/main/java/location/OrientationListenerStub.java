/*
 * Final subclass of the device orientation listener stub that adds no members.
 */
package location;

public final class OrientationListenerStub extends locationapi.DeviceOrientationListenerStub {
}
