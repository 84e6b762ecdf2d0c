/*
 * Loads the mod as the example host does, then checks the codec it registers and the generator
 * that the preset decodes to.
 */
package com.telrivo;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.telrivo.world.gen.HillyChunkGenerator;

import host.ExampleHost;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class TelriVoModTest {
	@Test
	void loadingRegistersTheGeneratorThatThePresetNames() throws Exception {
		ExampleHost.loadMod();
		assertSame(HillyChunkGenerator.CODEC, class_7923.field_41157.method_10223(TelriVoMod.id("hilly")));
		// Decoding looks up the preset's generator type in the registry, so this check relies on
		// loadMod having run first.
		assertInstanceOf(HillyChunkGenerator.class, ExampleHost.overworldGenerator());
	}
}
