// Stand-in: a message is encoded, then decoded by its index and handled.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, BiFunction<Object, NetworkDirection, FriendlyByteBuf>> encoders = new HashMap<>();
    private final Map<Integer, BiConsumer<FriendlyByteBuf, ServerPlayer>> receivers = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        encoders.put(type, (message, way) -> {
            if (direction.orElse(way) != way) throw new IllegalStateException("sent the wrong way");
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            buf.m_130130_(index);
            encoder.accept(type.cast(message), buf);
            return buf;
        });
        receivers.put(index, (buf, sender) -> handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(sender)));
    }

    /**
     * Ignores the target player here and hands the message straight to its handler in the same
     * process; Forge sends it over the network to the chosen client.
     */
    public void send(ServerPlayer target, Object message) { deliver(message, NetworkDirection.PLAY_TO_CLIENT, null); }
    public void sendToServer(Object message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().serverPlayer); }

    private void deliver(Object message, NetworkDirection way, ServerPlayer sender) {
        FriendlyByteBuf buf = encoders.get(message.getClass()).apply(message, way);
        receivers.get(buf.m_130242_()).accept(buf, sender);
    }
}
