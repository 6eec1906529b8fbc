/* Part of the backend stand-in: the server actions of the app's mine screens. */
package backend;

class MineActions {
	static void register(Backend backend) {
	}
}
