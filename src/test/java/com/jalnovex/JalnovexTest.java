/*
 * Drives the mod as a player would: each test feeds text commands to a Main game, then checks the
 * screen lines, the position from where(), or the client player's action-bar text after a packet.
 * The mod is built once for the class and RegisterEvent is posted straight after, so the mirror
 * exists before any test reads it. Each test still gets its own Main, because JUnit makes a new
 * test instance per method.
 */
package com.jalnovex;

import static com.jalnovex.teleport.MirrorTeleporter.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnovex.data.*;
import com.jalnovex.item.*;
import com.jalnovex.network.*;
import com.jalnovex.teleport.*;
import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

/** The jobs, as a player does them in the stand-in game. */
class JalnovexTest {
    private final Main game = new Main();

    @BeforeAll
    static void loadMod() {
        new Jalnovex();
        // Must follow the constructor, since the post fills ForgeRegistries.ITEMS only with
        // entries already handed to DeferredRegister.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * Returns the screen as it stands after the last command, so assertions index into that final
     * list.
     */
    private List<String> run(String... commands) {
        Arrays.stream(commands).forEach(game::run);
        return game.screen();
    }

    /**
     * The action bar is never cleared, so a request that sets no message returns an earlier one's
     * text.
     */
    private String request(int target) {
        ModNetwork.CHANNEL.sendToServer(new TeleportRequestPacket(target));
        return game.client.f_91074_.actionBar.getString();
    }

    @Test
    void loadingRegistersTheMirrorAndItsPackets() {
        Item mirror = ForgeRegistries.ITEMS.get(new ResourceLocation("jalnovex", "kozmik_ayna"));
        assertEquals(List.of(CosmicMirrorItem.class, 1, Rarity.EPIC),
                List.of(mirror.getClass(), mirror.properties.maxStackSize, mirror.properties.rarity));
    }

    @Test
    void aServerPlayersDeathIsRecordedAndKeptOverARestart() {
        // A plain Player, not a ServerPlayer; the last assertion expects its death to leave no
        // record, even after the restart.
        Player other = new Player(game.player.m_9236_()) {};
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(other));
        assertEquals("[Last death: minecraft:the_nether 10, 70, -4]", run("move the_nether 10 70 -4", "die", "restart", "use").get(2));
        assertEquals(Optional.empty(), DeathLocationData.get(game.server).get(other.m_20148_()));
    }

    @Test
    void usingTheMirrorShowsBothTargets() {
        assertEquals(List.of("Kozmik Ayna", "[Bed: not set] (inactive)", "[Last death: none recorded] (inactive)"), run("use"));
        assertEquals(List.of("Kozmik Ayna", "[Bed: minecraft:overworld 3, 64, 3]", "[Last death: minecraft:overworld 0, 64, 0]"),
                run("block bed 3 64 3", "spawnpoint 3 64 3", "die", "use"));
        assertEquals("[Bed: missing or blocked] (inactive)", run("block stone 3 66 3", "use").get(1));
    }

    @Test
    void theBedButtonTeleportsAcrossLevelsAndStartsTheCooldown() {
        // The click leaves no screen lines. 599 ticks later the mirror still refuses, and one more
        // tick, 600 in all, lets the same request reach the nether bed.
        assertEquals(List.of(), run("move the_nether 5 40 5", "block bed 5 40 5", "spawnpoint 5 40 5",
                "move overworld 0 64 0", "use", "click bed", "move overworld 0 64 0", "tick 599"));
        assertEquals("The mirror is recharging.", request(TARGET_BED));
        run("tick 1");
        request(TARGET_BED);
        assertEquals("minecraft:the_nether at 5.5 40.5625 5.5", game.where());
    }

    @Test
    void theDeathButtonTeleportsToTheNearestSafeSpotInThatLevel() {
        // Magma lies under the death spot, fire sits on one stone and a block two above another.
        // The expected landing, 7.5 50.0 6.5, is the stone one step away at 7 49 6, not the
        // diagonal 6 49 8 or the farther 9 49 9.
        run("move the_end 7 50 7", "block magma 7 49 7", "block stone 8 49 7", "block stone 8 51 7",
                "block stone 6 49 6", "block fire 6 50 6", "block stone 6 49 8", "block stone 7 49 6", "block stone 9 49 9",
                "die", "use", "click death");
        assertEquals("minecraft:the_end at 7.5 50.0 6.5", game.where());
    }

    @Test
    void failuresComeBackOnTheActionBarOrOnTheOpenScreen() {
        assertEquals("You have no bed set.", request(TARGET_BED));
        assertEquals("No death recorded.", request(TARGET_DEATH));
        // A spawn point with no bed block gives the bed error, and a death in an empty nether
        // gives the no-safe-spot error.
        run("spawnpoint 3 64 3", "move the_nether 0 70 0", "die");
        assertEquals("Your bed is missing or blocked.", request(TARGET_BED));
        assertEquals("No safe spot near your last death.", request(TARGET_DEATH));
        DeathLocationData.get(game.server).record(game.player.m_20148_(),
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jalnovex", "gone")), BlockPos.f_121853_);
        assertEquals("That dimension is gone.", request(TARGET_DEATH));
        run("hold nothing");
        assertEquals("You hold no Kozmik Ayna.", request(TARGET_BED));
        // The second click falls within the cooldown, and its refusal is the fourth line of the
        // reopened screen.
        assertEquals("The mirror is recharging.",
                run("hold mirror", "block bed 3 64 3", "use", "click bed", "use", "click bed").get(3));
    }

    @Test
    void theSearchStartsFromTheHeightMapSkipsColumnsOutsideTheBorderAndTakesTheNearestHeight() {
        var nether = game.server.m_129880_(Level.NETHER);
        run("move the_nether 0 0 0", "block stone 1 100 0", "block stone 0 97 0", "block water 0 99 0",
                "block stone 0 106 0", "block stone 0 110 0");
        // At size 2 the stone column at x 1 is skipped. The expected 107.0 stands on 0 106 0, not
        // on 0 110 0 or on 0 97 0, whose head space holds water.
        nether.border.size = 2;
        assertEquals("0.5 107.0 0.5", SafeSpotFinder.find(nether, new BlockPos(1, -100, 0)).orElseThrow().toString());
    }
}
