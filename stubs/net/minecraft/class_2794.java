// Stand-in for Minecraft's class_2794 (ChunkGenerator): the biome source and the methods a generator overrides.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The game's class also has concrete methods, such as feature and structure placement, that this
 * stub leaves out.
 */
public abstract class class_2794 {
	protected final class_1966 field_12761;

	public class_2794(class_1966 biomeSource) {
		this.field_12761 = biomeSource;
	}

	protected abstract MapCodec<? extends class_2794> method_28506();

	public abstract void method_12108(class_3233 chunkRegion, long seed, class_7138 noiseConfig, class_4543 biomeAccess,
			class_5138 structureAccessor, class_2791 chunk);

	public abstract void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk);

	public abstract CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig,
			class_5138 structureAccessor, class_2791 chunk);

	public abstract int method_16398();

	public abstract int method_33730();

	public abstract int method_12104();

	public abstract int method_16397(int x, int z, class_2902.class_2903 type, class_5539 world, class_7138 noiseConfig);

	public abstract class_4966 method_26261(int x, int z, class_5539 world, class_7138 noiseConfig);

	public abstract void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos);

	public abstract void method_12107(class_3233 region);
}
