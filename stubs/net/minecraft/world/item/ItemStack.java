// Stand-in.
package net.minecraft.world.item;

/**
 * Carries no count, unlike the game's ItemStack.
 */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties())); // air
    public boolean m_150930_(Item other) { return item == other; }
}
