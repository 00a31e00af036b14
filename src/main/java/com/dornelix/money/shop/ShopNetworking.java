/*
 * Defines the shop's network channel and its three client-to-server messages: buying an island
 * extension by index, buying a ShopItem by index, and opening the shop. Each send method wraps its
 * argument in a packet; the two index-carrying packets encode it as one int and decode reads it
 * back. On the server each handler queues its work, drops the request if there is no sender, then
 * checks and acts. The extension handler also reads and advances IslandSavedData's extension level
 * in the overworld, so extensions must be bought in index order.
 */
package com.dornelix.money.shop;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The shop has three client-to-server requests. The server checks every request itself: index range,
 * order and money.
 */
public class ShopNetworking {

    /**
     * Client and server both compare their version to "1" through VERSION::equals, so a side with
     * another value is not accepted by the other.
     */
    private static final String VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("money", "shop"),
            () -> VERSION, VERSION::equals, VERSION::equals
    );

    /**
     * Message ids 0, 1 and 2 must be registered in the same order on client and server.
     */
    public static void register() {
        CHANNEL.registerMessage(0, BuyExtPacket.class,
                BuyExtPacket::encode, BuyExtPacket::decode, BuyExtPacket::handle);
        CHANNEL.registerMessage(1, BuyItemPacket.class,
                BuyItemPacket::encode, BuyItemPacket::decode, BuyItemPacket::handle);
        CHANNEL.registerMessage(2, OpenShopPacket.class,
                OpenShopPacket::encode, OpenShopPacket::decode, OpenShopPacket::handle);
    }

    /** C→S : demande d'achat d'une extension d'île. */
    public static void sendBuyRequest(int extIndex) {
        CHANNEL.sendToServer(new BuyExtPacket(extIndex));
    }

    /** C→S : demande d'achat d'un item de la boutique. */
    public static void sendBuyItemRequest(int itemIndex) {
        CHANNEL.sendToServer(new BuyItemPacket(itemIndex));
    }

    /** C→S : demande d'ouverture de la boutique (touche B). */
    public static void sendOpenShopRequest() {
        CHANNEL.sendToServer(new OpenShopPacket());
    }

    // ─── Paquet 1 : achat d'extension d'île ──────────────────────────────────

    public static class BuyExtPacket {
        /**
         * Index into IslandExtension.values(); the server also requires it to equal the saved
         * extension level.
         */
        private final int extIndex;

        public BuyExtPacket(int extIndex) { this.extIndex = extIndex; }

        public static void encode(BuyExtPacket msg, FriendlyByteBuf buf) {
            // Written as a four-byte int; decode must read exactly one int back.
            buf.writeInt(msg.extIndex);
        }
        public static BuyExtPacket decode(FriendlyByteBuf buf) {
            return new BuyExtPacket(buf.readInt());
        }

        public static void handle(BuyExtPacket msg, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context context = ctx.get();
            // Forge runs this lambda on the server's main thread, so block placement and inventory
            // changes do not happen on the network thread that received the packet.
            context.enqueueWork(() -> {
                ServerPlayer player = context.getSender();
                if (player == null) return;

                IslandExtension[] exts = IslandExtension.values();
                // Out-of-range indexes, including negatives, end the request with no message and
                // no cost.
                if (msg.extIndex < 0 || msg.extIndex >= exts.length) return;
                IslandExtension ext = exts[msg.extIndex];

                // The island and its extension count belong to the overworld, wherever the player
                // stands.
                ServerLevel level = player.m_284548_().m_7654_().m_129783_();
                // IslandSavedData::load and the no-argument constructor are both passed with the
                // key "island_data", so the whole server shares one extension level.
                IslandSavedData data = level.m_8895_()
                        .m_164861_(IslandSavedData::load, IslandSavedData::new, "island_data");

                // Example: with extension level 2, only extIndex 2 passes; a repeat of 1 or a jump
                // to 3 gets the order message before any money is taken.
                if (msg.extIndex != data.getExtensionLevel()) {
                    player.m_213846_(Component.m_237115_("shop.money.message.extension_order")
                            .m_130940_(ChatFormatting.RED));
                    return;
                }

                // Payment comes before building, so a failed spend leaves the world and the saved
                // level untouched; spend itself takes nothing when the total is short.
                if (!MoneyHelper.spend(player, ext.price)) {
                    player.m_213846_(Component
                            .m_237110_("shop.money.message.not_enough_money", ext.price)
                            .m_130940_(ChatFormatting.RED));
                    return;
                }

                // Computed for every type, but the PLATFORM case builds around the world spawn and
                // ignores it.
                BlockPos center = IslandBuilder.getIslandCenter(level, msg.extIndex);
                switch (ext.type) {
                    case PLATFORM -> {
                        // A platform is centred one block below the world spawn. Index 0 is dirt,
                        // later platforms are grass.
                        BlockPos platformCenter = level.m_220360_().m_7918_(0, -1, 0);
                        BlockState block = (msg.extIndex == 0)
                                ? Blocks.f_50493_.m_49966_()
                                : Blocks.f_50440_.m_49966_();
                        IslandBuilder.buildPlatform(level, platformCenter, ext.size, block);
                    }
                    case MOUNTAIN -> IslandBuilder.buildMountainIsland(level, center);
                    case VILLAGE  -> IslandBuilder.buildVillageIsland(level, center);
                    case DESERT   -> IslandBuilder.buildDesertIsland(level, center);
                    case NETHER   -> IslandBuilder.buildNetherIsland(level, center);
                    case END      -> IslandBuilder.buildEndIsland(level, center);
                }

                // Raised only after payment and building, so the next accepted extIndex is this
                // one plus 1.
                data.setExtensionLevel(msg.extIndex + 1);
                player.m_213846_(Component
                        .m_237110_("shop.money.message.extension_success", Component.m_237115_(ext.translationKey))
                        .m_130940_(ChatFormatting.GREEN));
                player.m_6915_();
            });
            // Called right away, outside the queued lambda, so the packet counts as handled even
            // if the queued checks later reject it.
            context.setPacketHandled(true);
        }
    }

    // ─── Paquet 2 : achat d'un item de la boutique ───────────────────────────

    public static class BuyItemPacket {
        /**
         * Ordinal of a ShopItem constant, so client and server must declare the enum in the same
         * order.
         */
        private final int itemIndex;

        public BuyItemPacket(int itemIndex) { this.itemIndex = itemIndex; }

        public static void encode(BuyItemPacket msg, FriendlyByteBuf buf) {
            buf.writeInt(msg.itemIndex);
        }
        public static BuyItemPacket decode(FriendlyByteBuf buf) {
            return new BuyItemPacket(buf.readInt());
        }

        public static void handle(BuyItemPacket msg, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context context = ctx.get();
            context.enqueueWork(() -> {
                ServerPlayer player = context.getSender();
                if (player == null) return;

                ShopItem[] items = ShopItem.values();
                // Same silent bounds check as for extensions; shop items have no order rule and
                // can be bought repeatedly.
                if (msg.itemIndex < 0 || msg.itemIndex >= items.length) return;
                ShopItem shopItem = items[msg.itemIndex];

                if (!MoneyHelper.spend(player, shopItem.price)) {
                    player.m_213846_(Component
                            .m_237110_("shop.money.message.not_enough_money", shopItem.price)
                            .m_130940_(ChatFormatting.RED));
                    return;
                }

                ItemStack stack = shopItem.getItem();
                // If m_36356_ reports failure, the stack goes to m_36176_ instead, the same
                // fallback spend uses for change.
                if (!player.m_36356_(stack)) {
                    player.m_36176_(stack, false);
                }
                // Resynchronise l'inventaire visible immédiatement
                player.f_36095_.m_38946_();
                player.m_213846_(Component
                        .m_237110_("shop.money.message.item_success", Component.m_237115_(shopItem.translationKey))
                        .m_130940_(ChatFormatting.GREEN));
            });
            context.setPacketHandled(true);
        }
    }

    // ─── Paquet 3 : ouverture de la boutique ─────────────────────────────────

    public static class OpenShopPacket {
        /**
         * Carries no data; the sender comes from the network context.
         */
        public static void encode(OpenShopPacket msg, FriendlyByteBuf buf) { }
        public static OpenShopPacket decode(FriendlyByteBuf buf) {
            return new OpenShopPacket();
        }

        public static void handle(OpenShopPacket msg, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context context = ctx.get();
            context.enqueueWork(() -> {
                ServerPlayer player = context.getSender();
                if (player == null) return;
                // Same entry point as a bill right-click, so the screen and balance message are
                // identical either way.
                ShopOpenHandler.openShop(player);
            });
            context.setPacketHandled(true);
        }
    }
}
