/* Part of the backend stand-in: the server actions of the app's home screens. */
package backend;

class HomeActions {
	static void register(Backend backend) {
	}
}
