/*
 * Declares the protobuf-lite extension fields that the proto message types accept, and lets a
 * parser learn them through registerAllExtensions. Each static field is a GeneratedExtension that
 * pairs a containing message type with a field number and a value type. Most are repeated Item
 * lists at number 150, while MemberPrize carries several extensions at distinct numbers. The
 * static initializer builds all of them when the class loads. The registry must be filled by
 * registerAllExtensions and passed to parsing before extension values can be read; without it,
 * they remain unknown fields.
 */
package proto.extensions;

import java.util.List;

import proto.DrawIds;
import proto.DrawInfo;
import proto.DrawResults;
import proto.Item;
import proto.MemberPrize;
import proto.Participation;
import proto.Payment;
import proto.Status;
import proto.Subscription;
import proto.Version;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MessageExtensions {
    /**
     * Singular field 151 on Version, which reads as 0 when unset.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Version, Integer> versionExtension;
    /**
     * Repeated Item list at field 150; the same number is reused on several other containing
     * types, which protobuf allows because an extension number only has to be unique within one
     * containing type.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DrawResults, List<Item>> drawResultsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<DrawIds, List<Item>> drawIdsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<Participation, List<Item>> participationExtension;
    public static final GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> memberPrizeExtension;
    /**
     * MemberPrize uses 150, 152 and 153 for Item lists and 151 for the PrizeTier below, so no
     * number repeats on that type.
     */
    public static final GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> memberPrizeListExtension;
    public static final GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> memberPrizeDetailExtension;
    public static final GeneratedMessageLite.GeneratedExtension<MemberPrize, Item.Entry.PrizeTier> prizeTierExtension;
    public static final GeneratedMessageLite.GeneratedExtension<DrawInfo, List<Item>> drawInfoExtension;
    public static final GeneratedMessageLite.GeneratedExtension<Subscription, List<Item>> subscriptionExtension;
    public static final GeneratedMessageLite.GeneratedExtension<Payment, List<Item>> paymentExtension;
    public static final GeneratedMessageLite.GeneratedExtension<Status, List<Item>> statusExtension;

    static {
        // Version carries the only Integer-typed field. It is built with newSingularGeneratedExtension
        // and 0, where the list-valued fields use newRepeatedGeneratedExtension and the Item default.
        GeneratedMessageLite.GeneratedExtension<Version, Integer> extensionDescriptor = GeneratedMessageLite.newSingularGeneratedExtension(
                Version.defaultInstance, 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
        versionExtension = extensionDescriptor;

        // Item's default instance is the prototype that parsing uses to build each list element.
        Item item = Item.defaultInstance;
        WireFormat.FieldType fieldType0 = WireFormat.FieldType.MESSAGE;
        // Arguments are: containing type default, element prototype, no enum map, field number
        // 150, MESSAGE wire type, not packed (message fields cannot be packed), and the element
        // class.
        GeneratedMessageLite.GeneratedExtension<DrawResults, List<Item>> extensionDescriptor2 = GeneratedMessageLite.newRepeatedGeneratedExtension(DrawResults.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        drawResultsExtension = extensionDescriptor2;
        GeneratedMessageLite.GeneratedExtension<DrawIds, List<Item>> extensionDescriptor3 = GeneratedMessageLite.newRepeatedGeneratedExtension(DrawIds.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        drawIdsExtension = extensionDescriptor3;
        GeneratedMessageLite.GeneratedExtension<Participation, List<Item>> extensionDescriptor4 = GeneratedMessageLite.newRepeatedGeneratedExtension(Participation.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        participationExtension = extensionDescriptor4;
        MemberPrize memberPrize = MemberPrize.defaultInstance;
        GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> extensionDescriptor5 = GeneratedMessageLite.newRepeatedGeneratedExtension(memberPrize, item, null, 150, fieldType0, false, Item.class);
        memberPrizeExtension = extensionDescriptor5;
        GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> extensionDescriptor6 = GeneratedMessageLite.newRepeatedGeneratedExtension(memberPrize, item, null, 152, fieldType0, false, Item.class);
        memberPrizeListExtension = extensionDescriptor6;
        GeneratedMessageLite.GeneratedExtension<MemberPrize, List<Item>> extensionDescriptor7 = GeneratedMessageLite.newRepeatedGeneratedExtension(memberPrize, item, null, 153, fieldType0, false, Item.class);
        memberPrizeDetailExtension = extensionDescriptor7;
        // The tier's default instance serves as both the default value and the message default
        GeneratedMessageLite.GeneratedExtension<MemberPrize, Item.Entry.PrizeTier> extensionDescriptor8 = GeneratedMessageLite.newSingularGeneratedExtension(memberPrize, Item.Entry.PrizeTier.defaultInstance, Item.Entry.PrizeTier.defaultInstance, null, 151, fieldType0, Item.Entry.PrizeTier.class);
        prizeTierExtension = extensionDescriptor8;
        GeneratedMessageLite.GeneratedExtension<DrawInfo, List<Item>> extensionDescriptor9 = GeneratedMessageLite.newRepeatedGeneratedExtension(DrawInfo.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        drawInfoExtension = extensionDescriptor9;
        GeneratedMessageLite.GeneratedExtension<Subscription, List<Item>> extensionDescriptor10 = GeneratedMessageLite.newRepeatedGeneratedExtension(Subscription.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        subscriptionExtension = extensionDescriptor10;
        GeneratedMessageLite.GeneratedExtension<Payment, List<Item>> extensionDescriptor11 = GeneratedMessageLite.newRepeatedGeneratedExtension(Payment.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        paymentExtension = extensionDescriptor11;
        GeneratedMessageLite.GeneratedExtension<Status, List<Item>> extensionDescriptor12 = GeneratedMessageLite.newRepeatedGeneratedExtension(Status.defaultInstance, item, null, 150, fieldType0, false, Item.class);
        statusExtension = extensionDescriptor12;
    }

    /**
     * Adds all twelve extensions; if a registry lacks one, that field's bytes are kept as unknown
     * fields when parsing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.add(versionExtension);
        extensionRegistryLite.add(drawResultsExtension);
        extensionRegistryLite.add(drawIdsExtension);
        extensionRegistryLite.add(participationExtension);
        extensionRegistryLite.add(memberPrizeExtension);
        extensionRegistryLite.add(memberPrizeListExtension);
        extensionRegistryLite.add(memberPrizeDetailExtension);
        extensionRegistryLite.add(prizeTierExtension);
        extensionRegistryLite.add(drawInfoExtension);
        extensionRegistryLite.add(subscriptionExtension);
        extensionRegistryLite.add(paymentExtension);
        extensionRegistryLite.add(statusExtension);
    }
}
