// Stand-in for Forge: the client connects to a server, local or remote, or leaves it.
package net.minecraftforge.fml.common.network;

public class FMLNetworkEvent {

    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {

        private final boolean isLocal;

        public ClientConnectedToServerEvent(boolean isLocal) {
            this.isLocal = isLocal;
        }

        public boolean isLocal() {
            return isLocal;
        }
    }

    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
    }
}
