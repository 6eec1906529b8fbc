/* Part of the backend stand-in: the server actions of the app's meiyue screens. */
package backend;

class MeiyueActions {
	static void register(Backend backend) {
	}
}
