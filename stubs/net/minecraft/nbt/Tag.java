// Stand-in for Minecraft's Tag: a tag value; its bytes are Java serialization's.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
}
