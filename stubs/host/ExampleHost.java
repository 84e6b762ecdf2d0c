// Example host: plays the game's part for World Pillars, which can't be had here. It loads the mod the way Fabric
// Loader does, builds the overworld generator from the mod's world preset, generates 4x4 chunks with it and prints
// a top view of them. Run: mvn -q compile exec:java -Dexec.args="SEED CHUNK_X CHUNK_Z"
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3233;
import net.minecraft.class_7923;

public class ExampleHost {
	private static final Map<class_2248, Character> SYMBOLS = Map.of(
			class_2246.field_10293, 'W', class_2246.field_10609, 'C', class_2246.field_10247, 'P',
			class_2246.field_10394, 'T', class_2246.field_10194, '#', class_2246.field_10219, '.');

	public static void main(String[] args) throws Exception {
		long seed = Long.parseLong(args[0]);
		int chunkX = Integer.parseInt(args[1]);
		int chunkZ = Integer.parseInt(args[2]);
		loadMod();
		class_2794 generator = overworldGenerator();

		class_3233 region = new class_3233(seed);
		class_2791[][] chunks = new class_2791[4][4];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				class_2791 chunk = generator.method_12088(null, null, null, new class_2791(new class_1923(chunkX + i, chunkZ + j))).join();
				generator.method_12110(region, null, null, chunk);
				generator.method_12108(region, seed, null, null, null, chunk);
				generator.method_12107(region);
				chunks[i][j] = chunk;
			}
		}

		System.out.println("W wheat, C carrots, P potatoes, T oak sapling, # dirt path, . grass (x to the right, z down)");
		for (int z = 0; z < 64; z++) {
			StringBuilder row = new StringBuilder();
			for (int x = 0; x < 64; x++) {
				class_2791 chunk = chunks[x / 16][z / 16];
				int y = 319;
				while (chunk.method_8320(new class_2338(x, y, z)).method_26204() == class_2246.field_10124) {
					y--;
				}
				row.append(SYMBOLS.getOrDefault(chunk.method_8320(new class_2338(x, y, z)).method_26204(), '?'));
			}
			System.out.println(row);
		}
		int firstX = chunkX * 16;
		int firstZ = chunkZ * 16;
		System.out.println("Height at x " + firstX + ", z " + firstZ + ": " + generator.method_16397(firstX, firstZ, null, null, null));
		List<String> debug = new ArrayList<>();
		generator.method_40450(debug, null, new class_2338(firstX, 0, firstZ));
		debug.forEach(System.out::println);
	}

	/** As Fabric Loader does: creates the main entrypoint that fabric.mod.json names and initializes it. */
	public static void loadMod() throws ReflectiveOperationException, IOException {
		String main = read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
	}

	/** As the game does: decodes the preset's overworld generator with the codec registered under its type. */
	public static class_2794 overworldGenerator() throws IOException {
		JsonObject json = read("data/telrivo/worldgen/world_preset/hilly.json").getAsJsonObject("dimensions")
				.getAsJsonObject("minecraft:overworld").getAsJsonObject("generator");
		MapCodec<? extends class_2794> codec = class_7923.field_41157.method_10223(class_2960.method_60654(json.get("type").getAsString()));
		return codec.decode(json);
	}

	private static JsonObject read(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(ExampleHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
