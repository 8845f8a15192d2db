/*
 * Location listener stub that keeps the api.ListenerHolder it was constructed with.
 */
package location;

public final class ListenerHolderNotifier extends locationapi.LocationListenerStub {

	public final api.ListenerHolder listenerHolder;

	public ListenerHolderNotifier(api.ListenerHolder gmsapilistenerholder) {
		listenerHolder = gmsapilistenerholder;
	}
}
