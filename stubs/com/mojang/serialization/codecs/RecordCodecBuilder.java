// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a MapCodec for a record of one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;

	public RecordCodecBuilder(MapCodec<F> field) {
		this.field = field;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
			return new P1<>(f1);
		}

		public <F1> Function<F1, O> stable(Function<F1, O> constructor) {
			return constructor;
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		/** Decodes the field, then hands its value to the constructor. */
		public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return fields -> constructor.apply(f1.field.decode(fields));
		}
	}
}
