// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod names, registered under minecraft: names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_50652_ = register("cobblestone");
    public static final Block f_50493_ = register("dirt");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_49992_ = register("sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_49999_ = register("oak_log");
    public static final Block f_50000_ = register("spruce_log");
    public static final Block f_50001_ = register("birch_log");
    public static final Block f_50002_ = register("jungle_log");
    public static final Block f_50003_ = register("acacia_log");
    public static final Block f_49997_ = register("coal_ore");
    public static final Block f_152469_ = register("deepslate_coal_ore");
    public static final Block f_152505_ = register("copper_ore");
    public static final Block f_152506_ = register("deepslate_copper_ore");
    public static final Block f_49996_ = register("iron_ore");
    public static final Block f_152468_ = register("deepslate_iron_ore");
    public static final Block f_49995_ = register("gold_ore");
    public static final Block f_152467_ = register("deepslate_gold_ore");
    public static final Block f_50173_ = register("redstone_ore");
    public static final Block f_152473_ = register("deepslate_redstone_ore");
    public static final Block f_50059_ = register("lapis_ore");
    public static final Block f_152472_ = register("deepslate_lapis_ore");
    public static final Block f_50089_ = register("diamond_ore");
    public static final Block f_152474_ = register("deepslate_diamond_ore");
    public static final Block f_50264_ = register("emerald_ore");
    public static final Block f_152479_ = register("deepslate_emerald_ore");
    public static final Block f_50722_ = register("ancient_debris");
    public static final Block f_50041_ = register("white_wool");
    public static final Block f_49990_ = register("water");
    public static final Block f_49991_ = register("lava");
    public static final Block f_50050_ = register("oak_leaves");
    public static final Block f_50051_ = register("spruce_leaves");
    public static final Block f_50125_ = register("snow");
    public static final Block f_50127_ = register("snow_block");
    public static final Block f_50128_ = register("cactus");
    public static final Block f_152481_ = register("dirt_path");
    public static final Block f_50081_ = register("torch");
    public static final Block f_50705_ = register("oak_planks");
    public static final Block f_50185_ = register("glass_pane");
    public static final Block f_50062_ = register("sandstone");
    public static final Block f_50063_ = register("chiseled_sandstone");
    public static final Block f_50074_ = register("gold_block");
    public static final Block f_50134_ = register("netherrack");
    public static final Block f_50135_ = register("soul_sand");
    public static final Block f_50141_ = register("glowstone");
    public static final Block f_50197_ = register("nether_bricks");
    public static final Block f_50080_ = register("obsidian");
    public static final Block f_50259_ = register("end_stone");
    public static final Block f_50258_ = register("end_portal_frame", new EndPortalFrameBlock(BlockBehaviour.Properties.of()));
    public static final Block f_50490_ = register("chorus_plant");
    public static final Block f_50491_ = register("chorus_flower");

    /**
     * Each block made here is a plain Block with strength 0 and no behaviour of its own. In
     * Minecraft most of these have their own classes, such as the liquid block for water and lava,
     * and their own strengths.
     */
    private static Block register(String name) { return register(name, new Block(BlockBehaviour.Properties.of())); }

    private static Block register(String name, Block block) {
        return Registry.of(Registries.BLOCK).register(new ResourceLocation("minecraft", name), block);
    }

    /** The vanilla block of that name, or null. */
    public static Block byName(String name) { return Registry.of(Registries.BLOCK).get(new ResourceLocation("minecraft", name)); }
}
