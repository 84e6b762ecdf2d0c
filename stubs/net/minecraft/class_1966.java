// Stand-in for Minecraft's class_1966 (BiomeSource): its codec keeps the JSON it read.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public record class_1966(JsonElement json) {
	public static final Codec<class_1966> field_24713 = class_1966::new;
}
