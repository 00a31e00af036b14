// Stand-in for Minecraft's Items: the vanilla items that the mod names, registered under minecraft: names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_42594_ = register("cobblestone");
    public static final Item f_41905_ = register("stone");
    public static final Item f_42329_ = register("dirt");
    public static final Item f_41830_ = register("sand");
    public static final Item f_41832_ = register("gravel");
    public static final Item f_41837_ = register("oak_log");
    public static final Item f_41838_ = register("spruce_log");
    public static final Item f_41839_ = register("birch_log");
    public static final Item f_41840_ = register("jungle_log");
    public static final Item f_41841_ = register("acacia_log");
    public static final Item f_42413_ = register("coal");
    public static final Item f_151050_ = register("raw_iron");
    public static final Item f_151051_ = register("raw_copper");
    public static final Item f_151053_ = register("raw_gold");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42792_ = register("ancient_debris");
    public static final Item f_42419_ = register("netherite_scrap");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42404_ = register("wheat_seeds");
    public static final Item f_42406_ = register("bread");
    public static final Item f_42410_ = register("apple");
    public static final Item f_42500_ = register("bone");
    public static final Item f_42401_ = register("string");
    public static final Item f_42402_ = register("feather");
    public static final Item f_42454_ = register("leather");
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42577_ = register("pumpkin_seeds");
    public static final Item f_42578_ = register("melon_seeds");
    public static final Item f_41909_ = register("sugar_cane");
    public static final Item f_42799_ = register("oak_sapling");
    public static final Item f_42800_ = register("spruce_sapling");
    public static final Item f_42801_ = register("birch_sapling");
    public static final Item f_41826_ = register("jungle_sapling");
    public static final Item f_42447_ = register("water_bucket");
    public static final Item f_42448_ = register("lava_bucket");
    public static final Item f_41982_ = register("cactus");
    public static final Item f_41983_ = register("clay");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42732_ = register("beetroot");
    public static final Item f_42692_ = register("quartz");
    public static final Item f_42048_ = register("netherrack");
    public static final Item f_42691_ = register("nether_brick");
    public static final Item f_42525_ = register("glowstone_dust");
    public static final Item f_41999_ = register("obsidian");
    public static final Item f_42385_ = register("iron_pickaxe");
    public static final Item f_42390_ = register("diamond_pickaxe");
    public static final Item f_42383_ = register("iron_sword");
    public static final Item f_42388_ = register("diamond_sword");
    public static final Item f_42469_ = register("iron_chestplate");
    public static final Item f_42473_ = register("diamond_chestplate");
    public static final Item f_42000_ = register("torch");
    public static final Item f_42009_ = register("chest");
    public static final Item f_42517_ = register("book");
    public static final Item f_42412_ = register("arrow");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");

    /** An item named like a vanilla block places that block; air places nothing. */
    private static Item register(String name) {
        // Only names also listed in Blocks give a BlockItem, so clay and sugar_cane stay plain
        // items here, as do redstone and wheat_seeds, whose blocks Minecraft names differently.
        Block block = name.equals("air") ? null : Blocks.byName(name);
        Item item = block != null ? new BlockItem(block, new Item.Properties()) : new Item(new Item.Properties());
        return Registry.of(Registries.ITEM).register(new ResourceLocation("minecraft", name), item);
    }
}
