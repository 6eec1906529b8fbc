/* Part of the backend stand-in: the server actions of the app's works screens. */
package backend;

class WorksActions {
	static void register(Backend backend) {
	}
}
