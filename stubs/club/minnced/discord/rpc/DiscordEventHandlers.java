// Stand-in for java-discord-rpc's callbacks; ready is given the name of the Discord user.
package club.minnced.discord.rpc;

import java.util.function.Consumer;

public class DiscordEventHandlers {

    public Consumer<String> ready;
}
