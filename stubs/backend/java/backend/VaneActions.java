/* Part of the backend stand-in: the server actions of the app's vane screens. */
package backend;

class VaneActions {
	static void register(Backend backend) {
	}
}
