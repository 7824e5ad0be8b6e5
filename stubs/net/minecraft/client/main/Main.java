// Stand-in game: loads the mod by its @Mod class; one player acts, a command a line.
package net.minecraft.client.main;

import com.jalnovex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer player = new ServerPlayer(server, server.m_129783_());
    public final Minecraft client = new Minecraft(player);

    public Main() {
        for (int i = 0; i < 33 * 33; i++) server.m_129783_().blocks.put(new BlockPos(i / 33 - 16, 63, i % 33 - 16), Blocks.STONE);
        run("hold mirror");
        run("move overworld 0 64 0");
    }

    /**
     * Ignores args and reads one text command a line from standard input after loading the mod,
     * unlike the game's Main, which parses launch options and starts the client window.
     */
    public static void main(String[] args) {
        new Jalnovex();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        Main game = new Main();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) game.run(in.nextLine());
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        ServerLevel level = (ServerLevel) player.m_9236_();
        try {
            switch (words[0]) {
                case "block" -> level.blocks.put(pos(words), Objects.requireNonNull(Blocks.BY_NAME.get(words[1])));
                case "move" -> player.m_8999_(Objects.requireNonNull(server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
                        ResourceLocation.m_135820_(words[1])))), pos(words).x() + 0.5, pos(words).y(), pos(words).z() + 0.5, 0, 0);
                case "spawnpoint" -> {
                    player.respawnPosition = pos(words);
                    player.respawnDimension = level.m_46472_();
                }
                case "die" -> {
                    MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
                    client.m_91152_(null);
                    run("move overworld 0 64 0");
                }
                case "hold" -> player.mainHand = Objects.requireNonNull(Map.of("nothing", ItemStack.EMPTY, "mirror",
                        new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation("jalnovex", "kozmik_ayna")))).get(words[1]));
                case "use" -> player.mainHand.item().m_7203_(level, player, InteractionHand.MAIN_HAND);
                case "click" -> client.f_91080_.buttons.get(List.of("bed", "death").indexOf(words[1])).click();
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) player.m_36335_().tick();
                }
                case "restart" -> server.restart();
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
            System.out.println("usage: block NAME X Y Z | move LEVEL X Y Z | spawnpoint X Y Z | die"
                    + " | hold mirror|nothing | use | click bed|death | tick N | restart");
            return;
        }
        if (words[0].matches("move|use|click")) {
            System.out.println(client.f_91080_ == null ? "player in " + where() : "  | " + String.join("\n  | ", screen()));
        }
    }

    public String where() { return player.m_9236_().m_46472_().m_135782_() + " at " + player.m_20182_(); }

    public GuiGraphics screen() {
        GuiGraphics graphics = new GuiGraphics();
        if (client.f_91080_ != null) client.f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics;
    }

    private static BlockPos pos(String[] words) {
        int n = words.length;
        return new BlockPos(Integer.parseInt(words[n - 3]), Integer.parseInt(words[n - 2]), Integer.parseInt(words[n - 1]));
    }
}
