// Stand-in for java-discord-rpc's presence: the fields that Discord shows.
package club.minnced.discord.rpc;

public class DiscordRichPresence {

    public String details;
    public String state;
    public long startTimestamp;
    public String largeImageKey;
    public String largeImageText;
    public String smallImageKey;
    public String smallImageText;
}
