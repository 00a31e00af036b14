/*
 * Holds the deferred registers and entries for the one-money block. The block, its item and its
 * block entity type share the name one_money_block in three separate registries. The item and type
 * suppliers call ONE_MONEY_BLOCK.get(), so they only work once blocks are registered, which Forge
 * does before items and block entity types. All three registers must be given the mod bus, as
 * Money does.
 */
package com.dornelix.money.block;

import com.dornelix.money.Money;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoneyBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, Money.MODID);

    public static final DeferredRegister<Item> BLOCK_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, Money.MODID);

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Money.MODID);

    public static final RegistryObject<Block> ONE_MONEY_BLOCK =
            BLOCKS.register("one_money_block", OneMoneyBlock::new);

    public static final RegistryObject<Item> ONE_MONEY_BLOCK_ITEM =
            BLOCK_ITEMS.register("one_money_block", () ->
                    new BlockItem(
                            ONE_MONEY_BLOCK.get(), new Item.Properties()
                    ));

    /**
     * The type accepts only ONE_MONEY_BLOCK as a valid host and is built with a null data-fixer
     * type.
     */
    public static final RegistryObject<BlockEntityType<OneMoneyBlockEntity>> ONE_MONEY_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("one_money_block", () ->
                    BlockEntityType.Builder.m_155273_(
                            OneMoneyBlockEntity::new,
                            ONE_MONEY_BLOCK.get()
                    ).m_58966_(null));
}
