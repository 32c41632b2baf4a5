/*
 * Carries a nonce, an encrypted AES key and a protocol version, encoded as two byte arrays and
 * then a varint. The reading constructor and write must keep that order. handle passes the packet
 * to the server handler's hello callback.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SHello implements Packet<ServerPacketHandler> {
    public final byte[] nonce;
    /**
     * Encrypted AES key.
     */
    public final byte[] encryptedAESKey;
    /**
     * Protocol version; 0 when the sender didn't include one.
     */
    public final int protocolVersion;

    public SHello(byte[] nonce, byte[] encryptedAESKey, int protocolVersion) {
        this.nonce = nonce;
        this.encryptedAESKey = encryptedAESKey;
        this.protocolVersion = protocolVersion;
    }

    public SHello(PacketCtx ctx) {
        this.nonce = DataUtils.readBytes(ctx.buf);
        this.encryptedAESKey = DataUtils.readBytes(ctx.buf);

        // The protocol version is optional at the end of the packet
        if (ctx.buf.readableBytes() > 0) {
            // The version is read only when bytes remain after the key. A packet that ends right
            // after the key yields 0, while write always appends the version, so every packet
            // built here carries one.
            this.protocolVersion = DataUtils.readVarInt(ctx.buf);
        } else {
            this.protocolVersion = 0;
        }
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeBytes(buf, this.nonce);
        DataUtils.writeBytes(buf, this.encryptedAESKey);
        DataUtils.writeVarInt(buf, this.protocolVersion);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleHello(ctx, this);
    }
}
