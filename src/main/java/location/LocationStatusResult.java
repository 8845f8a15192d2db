/*
 * Empty subclass of api.ApiResponse, passed to setMockLocationSettings.
 */
package location;

public final class LocationStatusResult extends api.ApiResponse {
}
