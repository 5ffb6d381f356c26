// Stand-in for java-discord-rpc and the Discord client behind it: prints one line for what Discord would be told.
package club.minnced.discord.rpc;

public class DiscordRPC {

    public static final DiscordRPC INSTANCE = new DiscordRPC();

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
        System.out.println("[Discord] connected as application " + applicationId);
        // This calls ready at once with the OS user name; the library only calls it from
        // Discord_RunCallbacks.
        handlers.ready.accept(System.getProperty("user.name"));
    }

    public void Discord_UpdatePresence(DiscordRichPresence presence) {
        System.out.println("[Discord] presence: details=" + presence.details + ", state=" + presence.state
                + ", startTimestamp=" + presence.startTimestamp
                + ", largeImageKey=" + presence.largeImageKey + ", largeImageText=" + presence.largeImageText
                + ", smallImageKey=" + presence.smallImageKey + ", smallImageText=" + presence.smallImageText);
    }

    public void Discord_Shutdown() {
        System.out.println("[Discord] shut down");
    }
}
