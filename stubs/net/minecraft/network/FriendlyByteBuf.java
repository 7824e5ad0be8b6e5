// Stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public record FriendlyByteBuf(ByteBuf buf) {
    public void m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
        buf.writeByte(value);
    }

    public int m_130242_() {
        int value = 0;
        // No length limit here; Minecraft throws once a VarInt runs past five bytes.
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = buf.readByte()) & 0x7F) << shift;
        return value;
    }

    /**
     * Writes three ints here; Minecraft packs the position into one long.
     */
    public void m_130064_(BlockPos pos) { buf.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
    public void m_130085_(ResourceLocation id) { writeUtf(id.toString()); }
    public ResourceLocation m_130281_() { return ResourceLocation.m_135820_(readUtf()); }
    public void m_130083_(Component text) { writeUtf(Component.GSON.toJson(text)); }
    public Component m_130238_() { return Component.GSON.fromJson(readUtf(), Component.class); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
    public boolean readBoolean() { return buf.readBoolean(); }

    private void writeUtf(String text) {
        m_130130_(ByteBufUtil.utf8Bytes(text));
        buf.writeCharSequence(text, StandardCharsets.UTF_8);
    }

    private String readUtf() { return buf.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString(); }
}
