/*
 * Holds a list of ButtonBindingBase messages plus the bytes of other tags, kept as unknownFields.
 * Reading runs through the parsing constructor, reached from ItemParser or from
 * Builder.mergeFromInput. Writing runs through getSerializedSize and a. The Builder collects items
 * by merging messages or input, then hands its list to each ItemList built from it. Bit 1 of
 * bitField records whether the builder owns a private mutable copy of that list. A built message's
 * list is unmodifiable, and its size is cached on first use.
 */
package app.proto;

import com.google.android.gms.internal.measurement.u9_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends xj.h_2 implements xj.q_2 {
    public static final ItemParser PARSER = new ItemParser();
    /**
     * Shared empty message. The no-arg constructor leaves items null, so the static block gives it
     * an empty list. Builder.mergeFrom returns at once for it, skipping its unknownFields too.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    public List<ButtonBindingBase> items;
    /**
     * -1 means not yet checked; isInitialized caches 1 here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize stores the total here and never resets it, so
     * items must not change after construction.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Set from the builder's b field, or from the output that the parser's input.q calls wrote to.
     */
    public xj.c_2 unknownFields;

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * Parses a whole ItemList through the parsing constructor. A failure escapes as xj.j_2, with
     * the partial message in its b field.
     */
    public static final class ItemParser extends xj.b_2 {
        @Override
        public final Object a(xj.d_2 input, xj.f_2 extensionRegistry) throws xj.j_2 {
            return new ItemList(input, extensionRegistry);
        }
    }

    public static final class Builder extends xj.h_2.a_2 implements xj.q_2 {
        /**
         * Bit 1 set means items is an ArrayList this builder created and may append to. Clear
         * means the list may be shared with a message or another builder, so it must be copied
         * before adding.
         */
        public int bitField;
        public List<ButtonBindingBase> items = Collections.emptyList();

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list and clears bit 1. Both builders then share
            // it, each copies before its next append, and neither can change the other's items.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final xj.h_2.a_2 c_5() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final xj.p_2 build() {
            ItemList itemList = buildPartial();
            // With memoizedIsInitialized at -1, isInitialized stores 1 and returns true. The throw
            // is reached only if that field was set to 0.
            if (itemList.isInitialized()) {
                return itemList;
            }
            throw new u9_2();
        }

        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            // Wrapping clears bit 1, so the built message and this builder share one unmodifiable
            // list. A later mergeFrom then copies it instead of changing the message.
            if ((this.bitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            itemList.items = this.items;
            return itemList;
        }

        @Override
        public final xj.h_2.a_2 d(xj.h_2 message) {
            mergeFrom((ItemList) message);
            return this;
        }

        /**
         * Appends the other message's items after this builder's. Example: an empty builder
         * merging A with [x] adopts A's list and clears bit 1. Merging B with [y, z] then copies
         * [x] into a new ArrayList, sets bit 1 and appends, giving [x, y, z] and leaving A's list
         * as it was.
         */
        public final void mergeFrom(ItemList itemList) {
            if (itemList == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!itemList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = itemList.items;
                    this.bitField &= -2;
                } else {
                    // copy before appending when the list is still shared
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(itemList.items);
                }
            }
            // The other message's unknownFields go into b, the field the ItemList(builder)
            // constructor reads as unknownFields.
            this.b = this.b.d(itemList.unknownFields);
        }

        public final void mergeFromInput(xj.d_2 input, xj.f_2 extensionRegistry) throws IOException {
            ItemList partial = null;
            ItemList parsed;
            try {
                try {
                    parsed = new ItemList(input, extensionRegistry);
                } catch (xj.j_2 e) {
                    // The parsing constructor puts itself in the exception's b field before
                    // throwing, so this is the message read up to the failure.
                    partial = (ItemList) e.b;
                    throw e;
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (partial != null) {
                    // Only an xj.j_2 sets partial; any other throwable skips the merge.
                    mergeFrom(partial);
                }
                throw e;
            }
            // Reached only on success; the parsed items are appended after the builder's own.
            mergeFrom(parsed);
        }

        /**
         * Both parse overrides delegate to mergeFromInput and return the builder for chaining.
         */
        @Override
        public final xj.p_2.a_2 H(xj.d_2 input, xj.f_2 extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public final xj.a_2.a_3 b_5(xj.d_2 input, xj.f_2 extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }
    }

    public ItemList() {
        // Sets no items. In this file only DEFAULT_INSTANCE uses this constructor, and the static
        // block fills its list.
        this.unknownFields = xj.c_2.b;
    }

    public ItemList(xj.h_2.a_2 builder) {
        super(0);
        // Items are assigned by buildPartial after this returns.
        this.unknownFields = builder.b;
    }

    public ItemList(xj.d_2 input, xj.f_2 extensionRegistry) throws xj.j_2 {
        // Starts with the shared empty list, so a message with no field-1 tags allocates nothing.
        this.items = Collections.emptyList();
        xj.c_2.b_2 unknownFieldsOutput = new xj.c_2.b_2();
        xj.e_2 unknownFieldsCodedOutput = xj.e_2.j(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 1 set means items has been replaced with a fresh ArrayList owned by this parse.
        int mutableBitField = 0;
        while (!done) {
            try {
                try {
                    int tag = input.n();
                    // A tag of 0 ends the loop.
                    if (tag != 0) {
                        // field 1, length-delimited
                        if (tag == 10) {
                            // 10 is (1 << 3) | 2. The first such tag swaps the empty list for an
                            // ArrayList, and later ones append in input order.
                            if ((mutableBitField & 1) != 1) {
                                this.items = new ArrayList<>();
                                mutableBitField |= 1;
                            }
                            this.items.add((ButtonBindingBase) input.g(ButtonBindingBase.PARSER, extensionRegistry));
                            continue;
                        }
                        // Any other tag goes to input.q with the coded output that later becomes
                        // unknownFields. A false result ends the loop, as tag 0 does.
                        if (input.q(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (xj.j_2 e) {
                    // The partly built message rides on the exception so Builder.mergeFromInput
                    // can keep it.
                    e.b = this;
                    throw e;
                } catch (IOException e) {
                    // IO errors are wrapped so they also leave as xj.j_2 carrying this message.
                    xj.j_2 exception = new xj.j_2(e.getMessage());
                    exception.b = this;
                    throw exception;
                }
            } catch (Throwable e) {
                // Before rethrowing, the list is frozen and unknownFields set, so the partial
                // message matches the shape of a finished one.
                if ((mutableBitField & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // Errors from i are ignored; the finally still sets unknownFields.
                    unknownFieldsCodedOutput.i();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.o();
                }
                throw e;
            }
        }
        // After a clean end, the list is frozen and unknownFields captured, the same steps as on
        // failure.
        if ((mutableBitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownFieldsCodedOutput.i();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.o();
        }
    }

    @Override
    public final void a(xj.e_2 output) throws IOException {
        // Computes and caches the size before writing; the returned value is not used here.
        getSerializedSize();
        // Items are written in list order with field number 1, then unknownFields last.
        for (int i = 0; i < this.items.size(); i++) {
            output.o(1, this.items.get(i));
        }
        output.r(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final xj.p_2.a_2 newBuilderForType() {
        return new Builder();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Example: items contributing 12 and 20, with unknownFields of size 0, cache 32. Later
        // calls return 32 without looping.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += xj.e_2.d(1, this.items.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final xj.p_2.a_2 toBuilder() {
        Builder builder = new Builder();
        // If this message has items, the builder adopts its unmodifiable list and copies it on the
        // first append.
        builder.mergeFrom(this);
        return builder;
    }
}
