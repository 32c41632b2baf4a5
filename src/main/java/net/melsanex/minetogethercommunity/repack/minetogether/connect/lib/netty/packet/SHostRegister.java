/*
 * Carries a host's session token and an optional modpack key. The reader always takes the token,
 * then reads the nullable key only when the context's protocol version is 1 or higher. write
 * always appends the key in nullable form. handle forwards the packet to handleHostRegister.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

import org.jetbrains.annotations.Nullable;

public final class SHostRegister implements Packet<ServerPacketHandler> {
    public final String sessionToken;
    /**
     * The host can hint what pack it's hosting.
     */
    @Nullable
    public final String modpackKey;

    public SHostRegister(String sessionToken, @Nullable String modpackKey) {
        this.sessionToken = sessionToken;
        this.modpackKey = modpackKey;
    }

    public SHostRegister(PacketCtx ctx) {
        this.sessionToken = DataUtils.readString(ctx.buf);
        // The modpack key is only sent from protocol version 1 on
        if (ctx.protocolVersion >= 1) {
            // At version 0 nothing after the token is read, and the key stays null, the same value
            // an explicit null key would give.
            this.modpackKey = DataUtils.readNullableString(ctx.buf);
        } else {
            this.modpackKey = null;
        }
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.sessionToken);
        DataUtils.writeNullableString(buf, this.modpackKey);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleHostRegister(ctx, this);
    }
}
