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

import app.util4.f_2;
import app.util4.h_2;
import app.util4.w_2;

/**
 * Holds one descriptor per extension field. All are final and are assigned exactly once in the
 * static block below, so their values are fixed once the class is initialized.
 */
public final class MessageExtensions {
    public static final h_2.e_2<Version, Integer> versionExtension;
    public static final h_2.e_2<DrawResults, List<Item>> drawResultsExtension;
    public static final h_2.e_2<DrawIds, List<Item>> drawIdsExtension;
    public static final h_2.e_2<Participation, List<Item>> participationExtension;
    public static final h_2.e_2<MemberPrize, List<Item>> memberPrizeExtension;
    public static final h_2.e_2<MemberPrize, List<Item>> memberPrizeListExtension;
    public static final h_2.e_2<MemberPrize, List<Item>> memberPrizeDetailExtension;
    public static final h_2.e_2<MemberPrize, Item.Entry.PrizeTier> prizeTierExtension;
    public static final h_2.e_2<DrawInfo, List<Item>> drawInfoExtension;
    public static final h_2.e_2<Subscription, List<Item>> subscriptionExtension;
    public static final h_2.e_2<Payment, List<Item>> paymentExtension;
    public static final h_2.e_2<Status, List<Item>> statusExtension;

    static {
        // Version carries the only Integer-typed field. It is built with c(...) and 0, where the
        // list-valued fields use b(...) and the Item default.
        h_2.e_2<Version, Integer> extensionDescriptor = h_2.c(
                Version.defaultInstance, 0, null, 151, w_2.INT32, Integer.class);
        versionExtension = extensionDescriptor;

        // Every list-valued field shares Item's default instance and the MESSAGE type, so both are
        // read once here.
        Item item = Item.defaultInstance;
        w_2 fieldType0 = w_2.MESSAGE;
        h_2.e_2<DrawResults, List<Item>> extensionDescriptor2 = h_2.b(DrawResults.defaultInstance, item, 150, fieldType0, Item.class);
        drawResultsExtension = extensionDescriptor2;
        h_2.e_2<DrawIds, List<Item>> extensionDescriptor3 = h_2.b(DrawIds.defaultInstance, item, 150, fieldType0, Item.class);
        drawIdsExtension = extensionDescriptor3;
        h_2.e_2<Participation, List<Item>> extensionDescriptor4 = h_2.b(Participation.defaultInstance, item, 150, fieldType0, Item.class);
        participationExtension = extensionDescriptor4;
        MemberPrize memberPrize = MemberPrize.defaultInstance;
        // Numbers repeat across container types (150 appears on eight of them) but never within
        // one. MemberPrize takes 150, 151, 152 and 153 once each, so a new field on MemberPrize
        // needs a number outside that set.
        h_2.e_2<MemberPrize, List<Item>> extensionDescriptor5 = h_2.b(memberPrize, item, 150, fieldType0, Item.class);
        memberPrizeExtension = extensionDescriptor5;
        h_2.e_2<MemberPrize, List<Item>> extensionDescriptor6 = h_2.b(memberPrize, item, 152, fieldType0, Item.class);
        memberPrizeListExtension = extensionDescriptor6;
        h_2.e_2<MemberPrize, List<Item>> extensionDescriptor7 = h_2.b(memberPrize, item, 153, fieldType0, Item.class);
        memberPrizeDetailExtension = extensionDescriptor7;
        // The tier's default instance serves as both the default value and the message default
        h_2.e_2<MemberPrize, Item.Entry.PrizeTier> extensionDescriptor8 = h_2.c(memberPrize, Item.Entry.PrizeTier.defaultInstance, Item.Entry.PrizeTier.defaultInstance, 151, fieldType0, Item.Entry.PrizeTier.class);
        prizeTierExtension = extensionDescriptor8;
        h_2.e_2<DrawInfo, List<Item>> extensionDescriptor9 = h_2.b(DrawInfo.defaultInstance, item, 150, fieldType0, Item.class);
        drawInfoExtension = extensionDescriptor9;
        h_2.e_2<Subscription, List<Item>> extensionDescriptor10 = h_2.b(Subscription.defaultInstance, item, 150, fieldType0, Item.class);
        subscriptionExtension = extensionDescriptor10;
        h_2.e_2<Payment, List<Item>> extensionDescriptor11 = h_2.b(Payment.defaultInstance, item, 150, fieldType0, Item.class);
        paymentExtension = extensionDescriptor11;
        h_2.e_2<Status, List<Item>> extensionDescriptor12 = h_2.b(Status.defaultInstance, item, 150, fieldType0, Item.class);
        statusExtension = extensionDescriptor12;
    }

    /**
     * Passes every descriptor declared above to the registry exactly once. A field added to this
     * class but not listed here is never passed to it.
     */
    public static void registerAllExtensions(f_2 extensionRegistryLite) {
        extensionRegistryLite.a(versionExtension);
        extensionRegistryLite.a(drawResultsExtension);
        extensionRegistryLite.a(drawIdsExtension);
        extensionRegistryLite.a(participationExtension);
        extensionRegistryLite.a(memberPrizeExtension);
        extensionRegistryLite.a(memberPrizeListExtension);
        extensionRegistryLite.a(memberPrizeDetailExtension);
        extensionRegistryLite.a(prizeTierExtension);
        extensionRegistryLite.a(drawInfoExtension);
        extensionRegistryLite.a(subscriptionExtension);
        extensionRegistryLite.a(paymentExtension);
        extensionRegistryLite.a(statusExtension);
    }
}
