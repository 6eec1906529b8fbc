/* Part of the backend stand-in: the server actions of the app's design screens. */
package backend;

class DesignActions {
	static void register(Backend backend) {
	}
}
