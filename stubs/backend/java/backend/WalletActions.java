/* Part of the backend stand-in: the server actions of the app's wallet screens. */
package backend;

class WalletActions {
	static void register(Backend backend) {
	}
}
