// Stand-in for Minecraft's ItemStack: an item and a count; an emptied stack matches no item.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public final Item item;
    public int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_150930_(Item item) {
        return count > 0 && this.item == item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
