/*
 * Binds a MyLotteryViewModel to a winnings screen. String LiveData fields fill text views, list
 * LiveData fields show or hide row containers, and a WinningsAmount fills two markdown texts. All
 * pending work lives in one long bit mask, dirtyFlags. Bits 0 to 19 each stand for one observed
 * LiveData, bit 20 (0x100000) marks a newly set view model, and bit 21 (0x200000) marks a full
 * refresh. P and its markFieldNDirty helpers set field bits, while setOrderSummary and L set the
 * shared bits. D then takes and clears the mask and touches only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import java.util.List;

import mylottery.MyLotteryViewModel;
import mylottery.WinningsAmount;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

/**
 * The view fields used below, from headerLayout to noteText, and the orderSummary variable are
 * inherited from OrderDetailBinding. This class only fills them from the bindings array and
 * updates them.
 */
public final class WinningsDataBinding extends OrderDetailBinding {
  /**
   * Holds 23 layout ids, one for each slot from 24 to 46. Of these slots the private constructor
   * reads only 24 (background_view, cast to ConstraintLayout) and 26 (pull_handle, cast to
   * ImageView).
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // views without binding expressions, mapped to their index in the bindings array
  static {
    viewIndexMap.put(R.id.background_view, 24);
    viewIndexMap.put(R.id.container, 25);
    viewIndexMap.put(R.id.pull_handle, 26);
    viewIndexMap.put(R.id.title, 27);
    viewIndexMap.put(R.id.special_winnings_retail_title, 28);
    viewIndexMap.put(R.id.special_winnings_retail_description, 29);
    viewIndexMap.put(R.id.special_winnings_online_title, 30);
    viewIndexMap.put(R.id.special_winnings_online_description, 31);
    viewIndexMap.put(R.id.lower_winnings_retail_title, 32);
    viewIndexMap.put(R.id.mid_boulevard_game_winnings_title, 33);
    viewIndexMap.put(R.id.mid_boulevard_game_winnings_description, 34);
    viewIndexMap.put(R.id.mid_winnings_online_title, 35);
    viewIndexMap.put(R.id.mid_winnings_online_description, 36);
    viewIndexMap.put(R.id.mid_winnings_retail_title, 37);
    viewIndexMap.put(R.id.high_boulevard_game_winnings_title, 38);
    viewIndexMap.put(R.id.high_boulevard_game_winnings_description, 39);
    viewIndexMap.put(R.id.high_winnings_online_title, 40);
    viewIndexMap.put(R.id.high_winnings_online_description, 41);
    viewIndexMap.put(R.id.high_winnings_retail_title, 42);
    viewIndexMap.put(R.id.high_winnings_retail_description, 43);
    viewIndexMap.put(R.id.higher_winnings_online_title, 44);
    viewIndexMap.put(R.id.higher_winnings_online_description, 45);
    viewIndexMap.put(R.id.winnings_online_footnote, 46);
  }

  /**
   * Starts as -1 with every bit set, but the constructor's call to L replaces it with 0x200000
   * before any binding pass. Apart from this initializer, every read and write of it is done while
   * holding this object's lock.
   */
  public long dirtyFlags = -1L;

  public WinningsDataBinding(c_2 bindingComponent, View root) {
    // 47 is one more than 46, the highest slot in viewIndexMap. The private constructor reads
    // slots 0 to 24 and 26 of the array returned by N.
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 47, null, viewIndexMap));
  }

  /**
   * Each slot is cast to the view type the super constructor takes in that position, so a layout
   * holding a different view type in a slot fails here with ClassCastException.
   */
  private WinningsDataBinding(c_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[23], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[26], (TextView) bindings[4], (TextView) bindings[2]);
    // Clears the tag on each bound view, including the NestedScrollView in slot 0, which has no
    // field of its own and is only touched here.
    this.headerLayout.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.totalText.setTag(null);
    this.statusText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.amountText.setTag(null);
    this.drawText.setTag(null);
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.rowOne.setTag(null);
    this.rowTwo.setTag(null);
    this.rowThree.setTag(null);
    this.rowFour.setTag(null);
    this.rowFive.setTag(null);
    this.rowSix.setTag(null);
    this.rowSeven.setTag(null);
    this.rowEight.setTag(null);
    this.rowNine.setTag(null);
    this.rowTen.setTag(null);
    this.footerText.setTag(null);
    this.noteText.setTag(null);
    // The root's dataBinding tag now points back to this object, and this must happen after all
    // the fields above are set.
    root.setTag(R.id.dataBinding, this);
    // L sets only 0x200000, a bit contained in every mask D tests, so the next pass recomputes and
    // rebinds every view.
    L();
  }

  @Override
  public final void D() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock. A bit set by P while this pass runs then survives
    // for the next pass instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Strings start as null and visibilities as 0. Each default is written to a view only when its
    // block's mask matched, and in that case the block has already replaced it.
    int rowOneVisibility = 0;
    String footerValue = null;
    String statusValue = null;
    int rowFourVisibility = 0;
    String titleValue = null;
    String amountValue = null;
    int rowNineVisibility = 0;
    String dateValue = null;
    String priceValue = null;
    int rowEightVisibility = 0;
    int rowSixVisibility = 0;
    int rowThreeVisibility = 0;
    String drawValue = null;
    int rowFiveVisibility = 0;
    int rowTwoVisibility = 0;
    String noteValue = null;
    int headerVisibility = 0;
    String quantityValue = null;
    WinningsAmount winningsAmountValue = null;
    int rowTenVisibility = 0;
    String codeValue = null;
    // Read once, so every block sees the same view model. If it is null, every LiveData stays
    // null, every string stays null and every list row gets GONE.
    MyLotteryViewModel viewModel = this.orderSummary;

    // 0x3fffff covers bits 0 to 21. Every mask in both phases lies inside it, so when none of
    // those bits is set, the whole pass writes nothing.
    if ((dirtyFlags & 0x3fffffL) != 0) {


        // Each block's mask is its own field bit plus the two shared bits 0x300000. Example: after
        // P(0, 0, x) the mask is 0x1, so 0x1 & 0x300001 is nonzero and row one is recomputed.
        // Meanwhile 0x1 & 0x300002 is zero, so the footer block is skipped.
        if ((dirtyFlags & 0x300001L) != 0) {
                LiveData rowOneItems = null;
                List rowOneItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowOneItems
                    rowOneItems = viewModel.rowOneItems;
                }
                // The 0 passed to X is the localFieldId whose case in P sets 0x1, the bit this
                // block tests. Every block below pairs its X index k with bit 1 << k in the same
                // way.
                X(0, rowOneItems);

                if (rowOneItems != null) {
                    rowOneItemsValue = (List) rowOneItems.getValue();
                }
                // A null LiveData, a null value and an empty list all count as size 0. Example: a
                // list of 3 items gives 3 > 0, so rowOne becomes VISIBLE; an empty list gives 0 >
                // 0, false, so rowOne becomes GONE.
                boolean rowOneHasItems = (rowOneItemsValue != null ? rowOneItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300001L) != 0) {
                    dirtyFlags |= rowOneHasItems ? 2199023255552L : 1099511627776L;
                }
                rowOneVisibility = rowOneHasItems ? View.VISIBLE : View.GONE;
        }
        // Footer block: index 1, bit 0x2. The value is cast to String, so a LiveData holding
        // another type throws ClassCastException here.
        if ((dirtyFlags & 0x300002L) != 0) {
                LiveData footerLive = null;
                if (viewModel != null) {
                    // read viewModel.footerLive
                    footerLive = viewModel.footerLive;
                }
                X(1, footerLive);

                if (footerLive != null) {
                    footerValue = (String) footerLive.getValue();
                }
        }
        if ((dirtyFlags & 0x300004L) != 0) {
                LiveData statusLive = null;
                if (viewModel != null) {
                    // read viewModel.statusLive
                    statusLive = viewModel.statusLive;
                }
                X(2, statusLive);

                if (statusLive != null) {
                    statusValue = (String) statusLive.getValue();
                }
        }
        // Row four uses bit 0x8 and index 3 with the same size test as row one. The bit order
        // follows the X index, not the row number.
        if ((dirtyFlags & 0x300008L) != 0) {
                LiveData rowFourItems = null;
                List rowFourItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowFourItems
                    rowFourItems = viewModel.rowFourItems;
                }
                X(3, rowFourItems);

                if (rowFourItems != null) {
                    rowFourItemsValue = (List) rowFourItems.getValue();
                }
                boolean rowFourHasItems = (rowFourItemsValue != null ? rowFourItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300008L) != 0) {
                    dirtyFlags |= rowFourHasItems ? 34359738368L : 17179869184L;
                }
                rowFourVisibility = rowFourHasItems ? View.VISIBLE : View.GONE;
        }
        // Title block: index 4, bit 0x10. A null view model leaves titleValue null for both calls
        // in the write phase.
        if ((dirtyFlags & 0x300010L) != 0) {
                LiveData titleLive = null;
                if (viewModel != null) {
                    // read viewModel.titleLive
                    titleLive = viewModel.titleLive;
                }
                X(4, titleLive);

                if (titleLive != null) {
                    titleValue = (String) titleLive.getValue();
                }
        }
        if ((dirtyFlags & 0x300020L) != 0) {
                LiveData amountLive = null;
                if (viewModel != null) {
                    // read viewModel.amountLive
                    amountLive = viewModel.amountLive;
                }
                X(5, amountLive);

                if (amountLive != null) {
                    amountValue = (String) amountLive.getValue();
                }
        }
        // Row nine uses index 6, bit 0x40, which sits between the amount and date bits.
        if ((dirtyFlags & 0x300040L) != 0) {
                LiveData rowNineItems = null;
                List rowNineItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowNineItems
                    rowNineItems = viewModel.rowNineItems;
                }
                X(6, rowNineItems);

                if (rowNineItems != null) {
                    rowNineItemsValue = (List) rowNineItems.getValue();
                }
                boolean rowNineHasItems = (rowNineItemsValue != null ? rowNineItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300040L) != 0) {
                    dirtyFlags |= rowNineHasItems ? 134217728L : 67108864L;
                }
                rowNineVisibility = rowNineHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x300080L) != 0) {
                LiveData dateLive = null;
                if (viewModel != null) {
                    // read viewModel.dateLive
                    dateLive = viewModel.dateLive;
                }
                X(7, dateLive);

                if (dateLive != null) {
                    dateValue = (String) dateLive.getValue();
                }
        }
        if ((dirtyFlags & 0x300100L) != 0) {
                LiveData priceLive = null;
                if (viewModel != null) {
                    // read viewModel.priceLive
                    priceLive = viewModel.priceLive;
                }
                X(8, priceLive);

                if (priceLive != null) {
                    priceValue = (String) priceLive.getValue();
                }
        }
        if ((dirtyFlags & 0x300200L) != 0) {
                LiveData rowEightItems = null;
                List rowEightItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowEightItems
                    rowEightItems = viewModel.rowEightItems;
                }
                X(9, rowEightItems);

                if (rowEightItems != null) {
                    rowEightItemsValue = (List) rowEightItems.getValue();
                }
                boolean rowEightHasItems = (rowEightItemsValue != null ? rowEightItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300200L) != 0) {
                    dirtyFlags |= rowEightHasItems ? 536870912L : 268435456L;
                }
                rowEightVisibility = rowEightHasItems ? View.VISIBLE : View.GONE;
        }
        // Row six uses index 10 and bit 0x400, and row three below uses index 11 and bit 0x800.
        if ((dirtyFlags & 0x300400L) != 0) {
                LiveData rowSixItems = null;
                List rowSixItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowSixItems
                    rowSixItems = viewModel.rowSixItems;
                }
                X(10, rowSixItems);

                if (rowSixItems != null) {
                    rowSixItemsValue = (List) rowSixItems.getValue();
                }
                boolean rowSixHasItems = (rowSixItemsValue != null ? rowSixItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300400L) != 0) {
                    dirtyFlags |= rowSixHasItems ? 8589934592L : 4294967296L;
                }
                rowSixVisibility = rowSixHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x300800L) != 0) {
                LiveData rowThreeItems = null;
                List rowThreeItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowThreeItems
                    rowThreeItems = viewModel.rowThreeItems;
                }
                X(11, rowThreeItems);

                if (rowThreeItems != null) {
                    rowThreeItemsValue = (List) rowThreeItems.getValue();
                }
                boolean rowThreeHasItems = (rowThreeItemsValue != null ? rowThreeItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x300800L) != 0) {
                    dirtyFlags |= rowThreeHasItems ? 137438953472L : 68719476736L;
                }
                rowThreeVisibility = rowThreeHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x301000L) != 0) {
                LiveData drawLive = null;
                if (viewModel != null) {
                    // read viewModel.drawLive
                    drawLive = viewModel.drawLive;
                }
                X(12, drawLive);

                if (drawLive != null) {
                    drawValue = (String) drawLive.getValue();
                }
        }
        // Row five uses index 13 and bit 0x2000, and row two uses index 14 and bit 0x4000.
        if ((dirtyFlags & 0x302000L) != 0) {
                LiveData rowFiveItems = null;
                List rowFiveItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowFiveItems
                    rowFiveItems = viewModel.rowFiveItems;
                }
                X(13, rowFiveItems);

                if (rowFiveItems != null) {
                    rowFiveItemsValue = (List) rowFiveItems.getValue();
                }
                boolean rowFiveHasItems = (rowFiveItemsValue != null ? rowFiveItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x302000L) != 0) {
                    dirtyFlags |= rowFiveHasItems ? 8388608L : 4194304L;
                }
                rowFiveVisibility = rowFiveHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x304000L) != 0) {
                LiveData rowTwoItems = null;
                List rowTwoItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowTwoItems
                    rowTwoItems = viewModel.rowTwoItems;
                }
                X(14, rowTwoItems);

                if (rowTwoItems != null) {
                    rowTwoItemsValue = (List) rowTwoItems.getValue();
                }
                boolean rowTwoHasItems = (rowTwoItemsValue != null ? rowTwoItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x304000L) != 0) {
                    dirtyFlags |= rowTwoHasItems ? 549755813888L : 274877906944L;
                }
                rowTwoVisibility = rowTwoHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x308000L) != 0) {
                LiveData noteLive = null;
                if (viewModel != null) {
                    // read viewModel.noteLive
                    noteLive = viewModel.noteLive;
                }
                X(15, noteLive);

                if (noteLive != null) {
                    noteValue = (String) noteLive.getValue();
                }
        }
        // The header list, index 16 and bit 0x10000, has two uses. Its visibility is written to
        // both headerLayout and rowSeven, so rowSeven has no list of its own.
        if ((dirtyFlags & 0x310000L) != 0) {
                LiveData headerItems = null;
                List headerItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.headerItems
                    headerItems = viewModel.headerItems;
                }
                X(16, headerItems);

                if (headerItems != null) {
                    headerItemsValue = (List) headerItems.getValue();
                }
                boolean headerHasItems = (headerItemsValue != null ? headerItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x310000L) != 0) {
                    dirtyFlags |= headerHasItems ? 2147483648L : 1073741824L;
                }
                headerVisibility = headerHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x320000L) != 0) {
                LiveData quantityLive = null;
                if (viewModel != null) {
                    // read viewModel.quantityLive
                    quantityLive = viewModel.quantityLive;
                }
                X(17, quantityLive);

                if (quantityLive != null) {
                    quantityValue = (String) quantityLive.getValue();
                }
        }
        // winningsAmount is a plain field, not LiveData, and is not passed to X, so it has no bit
        // of its own. Only 0x300000 matches here, which means a change to the field alone is not
        // shown until setOrderSummary or L runs again.
        if ((dirtyFlags & 0x300000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.winningsAmount
                    winningsAmountValue = viewModel.winningsAmount;
                }
        }
        // Row ten uses index 18 and bit 0x40000. The code text below uses index 19 and bit
        // 0x80000, the highest field bit.
        if ((dirtyFlags & 0x340000L) != 0) {
                LiveData rowTenItems = null;
                List rowTenItemsValue = null;
                if (viewModel != null) {
                    // read viewModel.rowTenItems
                    rowTenItems = viewModel.rowTenItems;
                }
                X(18, rowTenItems);

                if (rowTenItems != null) {
                    rowTenItemsValue = (List) rowTenItems.getValue();
                }
                boolean rowTenHasItems = (rowTenItemsValue != null ? rowTenItemsValue.size() : 0) > 0;
                if ((dirtyFlags & 0x340000L) != 0) {
                    dirtyFlags |= rowTenHasItems ? 33554432L : 16777216L;
                }
                rowTenVisibility = rowTenHasItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x380000L) != 0) {
                LiveData codeLive = null;
                if (viewModel != null) {
                    // read viewModel.codeLive
                    codeLive = viewModel.codeLive;
                }
                X(19, codeLive);

                if (codeLive != null) {
                    codeValue = (String) codeLive.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x310000L) != 0) {

        this.headerLayout.setVisibility(headerVisibility);
        this.rowSeven.setVisibility(headerVisibility);
    }
    // Each text block passes the same value to both setText and setVisibleIfNotBlank. With a null
    // view model, both receive null.
    if ((dirtyFlags & 0x300010L) != 0) {

        bindings.TextBindingAdapter.setText(this.titleText, titleValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x300080L) != 0) {

        bindings.TextBindingAdapter.setText(this.dateText, dateValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.dateText, dateValue);
    }
    if ((dirtyFlags & 0x300100L) != 0) {

        bindings.TextBindingAdapter.setText(this.priceText, priceValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.priceText, priceValue);
    }
    if ((dirtyFlags & 0x320000L) != 0) {

        bindings.TextBindingAdapter.setText(this.quantityText, quantityValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.quantityText, quantityValue);
    }
    if ((dirtyFlags & 0x300000L) != 0) {

        // Both texts share winningsAmountValue but take different string resources. The resources
        // are looked up again on each pass that matches 0x300000.
        app.bindingutil.ViewExtensionsKt.setMarkdownWithClick(this.totalText, this.totalText.getResources().getString(R.string.won_on_ticket_lower_winnings_retail_description), winningsAmountValue);
        app.bindingutil.ViewExtensionsKt.setMarkdownWithClick(this.nameText, this.nameText.getResources().getString(R.string.won_on_ticket_mid_winnings_retail_description), winningsAmountValue);
    }
    if ((dirtyFlags & 0x300004L) != 0) {

        bindings.TextBindingAdapter.setText(this.statusText, statusValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.statusText, statusValue);
    }
    if ((dirtyFlags & 0x300020L) != 0) {

        bindings.TextBindingAdapter.setText(this.amountText, amountValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.amountText, amountValue);
    }
    if ((dirtyFlags & 0x301000L) != 0) {

        bindings.TextBindingAdapter.setText(this.drawText, drawValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.drawText, drawValue);
    }
    if ((dirtyFlags & 0x380000L) != 0) {

        bindings.TextBindingAdapter.setText(this.codeText, codeValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.codeText, codeValue);
    }
    // Row visibilities change only when their own list bit or a shared bit is set. Example: a
    // footer change (0x2) leaves every row and the header untouched.
    if ((dirtyFlags & 0x300001L) != 0) {

        this.rowOne.setVisibility(rowOneVisibility);
    }
    if ((dirtyFlags & 0x304000L) != 0) {

        this.rowTwo.setVisibility(rowTwoVisibility);
    }
    if ((dirtyFlags & 0x300800L) != 0) {

        this.rowThree.setVisibility(rowThreeVisibility);
    }
    if ((dirtyFlags & 0x300008L) != 0) {

        this.rowFour.setVisibility(rowFourVisibility);
    }
    if ((dirtyFlags & 0x302000L) != 0) {

        this.rowFive.setVisibility(rowFiveVisibility);
    }
    if ((dirtyFlags & 0x300400L) != 0) {

        this.rowSix.setVisibility(rowSixVisibility);
    }
    if ((dirtyFlags & 0x300200L) != 0) {

        this.rowEight.setVisibility(rowEightVisibility);
    }
    if ((dirtyFlags & 0x300040L) != 0) {

        this.rowNine.setVisibility(rowNineVisibility);
    }
    if ((dirtyFlags & 0x340000L) != 0) {

        this.rowTen.setVisibility(rowTenVisibility);
    }
    // Footer and note come last in the write phase. The order of these writes does not affect the
    // result, since each block touches different views.
    if ((dirtyFlags & 0x300002L) != 0) {

        bindings.TextBindingAdapter.setText(this.footerText, footerValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.footerText, footerValue);
    }
    if ((dirtyFlags & 0x308000L) != 0) {

        bindings.TextBindingAdapter.setText(this.noteText, noteValue);
        app.bindingutil.ViewExtensionsKt.setVisibleIfNotBlank(this.noteText, noteValue);
    }
  }

  @Override
  public final boolean J() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void L() {
    synchronized(this) {
      dirtyFlags = 2097152L;
    }
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      // Slot 0 is handled inline. Slots 1 to 19 go to helpers that follow the same fieldId rule.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return markField1Dirty(fieldId);
      case 2 :
        return markField2Dirty(fieldId);
      case 3 :
        return markField3Dirty(fieldId);
      case 4 :
        return markField4Dirty(fieldId);
      case 5 :
        return markField5Dirty(fieldId);
      case 6 :
        return markField6Dirty(fieldId);
      case 7 :
        return markField7Dirty(fieldId);
      case 8 :
        return markField8Dirty(fieldId);
      case 9 :
        return markField9Dirty(fieldId);
      case 10 :
        return markField10Dirty(fieldId);
      case 11 :
        return markField11Dirty(fieldId);
      case 12 :
        return markField12Dirty(fieldId);
      case 13 :
        return markField13Dirty(fieldId);
      case 14 :
        return markField14Dirty(fieldId);
      case 15 :
        return markField15Dirty(fieldId);
      case 16 :
        return markField16Dirty(fieldId);
      case 17 :
        return markField17Dirty(fieldId);
      case 18 :
        return markField18Dirty(fieldId);
      case 19 :
        return markField19Dirty(fieldId);
    }
    // A localFieldId outside 0 to 19 is not recognised and returns false without setting any bit.
    return false;
  }

  /**
   * Sets 0x2, the footer bit that D tests with mask 0x300002.
   */
  public final boolean markField1Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x4, the status bit that D tests with mask 0x300004.
   */
  public final boolean markField2Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x8, which recomputes rowFour's visibility.
   */
  public final boolean markField3Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x10, the title bit that D tests with mask 0x300010.
   */
  public final boolean markField4Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x20, the amount bit that D tests with mask 0x300020.
   */
  public final boolean markField5Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x40, which recomputes rowNine's visibility.
   */
  public final boolean markField6Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x80, the date bit that D tests with mask 0x300080.
   */
  public final boolean markField7Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x100, the price bit that D tests with mask 0x300100.
   */
  public final boolean markField8Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x200, which recomputes rowEight's visibility.
   */
  public final boolean markField9Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x400, which recomputes rowSix's visibility.
   */
  public final boolean markField10Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x800, which recomputes rowThree's visibility.
   */
  public final boolean markField11Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x1000, the draw bit that D tests with mask 0x301000.
   */
  public final boolean markField12Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x2000, which recomputes rowFive's visibility.
   */
  public final boolean markField13Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x4000, which recomputes rowTwo's visibility.
   */
  public final boolean markField14Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x8000, the note bit that D tests with mask 0x308000.
   */
  public final boolean markField15Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x10000, which updates both headerLayout and rowSeven.
   */
  public final boolean markField16Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x20000, the quantity bit that D tests with mask 0x320000.
   */
  public final boolean markField17Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x40000, which recomputes rowTen's visibility.
   */
  public final boolean markField18Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x80000, the code bit that D tests with mask 0x380000.
   */
  public final boolean markField19Dirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    setOrderSummary((MyLotteryViewModel) viewModel);
    return true;
  }

  @Override
  public final void setOrderSummary(MyLotteryViewModel orderSummary) {
    this.orderSummary = orderSummary;
    synchronized(this) {
      dirtyFlags |= 0x100000L;
    }
    // notify observers of the binding variable's id
    o(69);
    super.R();
  }

}
