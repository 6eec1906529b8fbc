/* Part of the backend stand-in: the server actions of the app's login screens. */
package backend;

class LoginActions {
	static void register(Backend backend) {
	}
}
