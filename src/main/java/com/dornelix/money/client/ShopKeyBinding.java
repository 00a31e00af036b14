package com.dornelix.money.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.dornelix.money.shop.ShopNetworking;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Cette classe gère la touche 'B' pour ouvrir le shop (côté client uniquement)
@Mod.EventBusSubscriber(modid = "money", value = Dist.CLIENT)
public class ShopKeyBinding {

    // On déclare la touche ici mais elle n'est enregistrée qu'au moment du RegisterKeyMappingsEvent
    public static final KeyMapping OPEN_SHOP = new KeyMapping(
        "key.money.open_shop",          // Nom de la touche (sert pour la traduction dans la langue du joueur)
        InputConstants.Type.KEYSYM,      // Type = touche clavier (vs bouton souris)
        66,                              // Touche par défaut = B
        "key.categories.money"           // Catégorie visible dans Options → Contrôles → Touches
    );

    // RegisterKeyMappingsEvent est posté sur le bus du mod, d'où cette classe à part
    @Mod.EventBusSubscriber(modid = "money", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        // RegisterKeyMappingsEvent : événement Forge émis une fois au démarrage du client
        // C'est le seul endroit où les touches doivent être enregistrées
        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            // On enregistre notre touche auprès de Forge
            event.register(OPEN_SHOP);
        }
    }

    // Ouvre le shop quand la touche est pressée et qu'aucun écran n'est ouvert
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // The shop opens only while no screen is open, so pressing the key inside a chat or
        // inventory screen sends nothing.
        if (OPEN_SHOP.m_90859_()
                && Minecraft.m_91087_().f_91080_ == null) {
            // The client only asks for the shop. The server decides whether to open it and sends
            // the screen back.
            ShopNetworking.sendOpenShopRequest();
        }
    }
}
