/*
 * Enumerates the two orientation values; each constant's lowercase name is returned by both
 * toString and m_7912_.
 */
package net.talratix.industrialhellscape.block.special_blocks_properties;

import net.minecraft.util.StringRepresentable;

public enum VerticalOrHorizontalState implements StringRepresentable {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");


    /**
     * Fixed per constant by the constructor.
     */
    private final String name;

    private VerticalOrHorizontalState(String type){
        this.name = type;
    }


    @Override
    public String toString(){
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
