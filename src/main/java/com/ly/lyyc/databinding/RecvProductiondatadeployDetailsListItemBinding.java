/*
 * Binds one production-detail list item. Setters store the presenter, the item list and the goods
 * detail, mark a dirty bit for each and ask for a rebind. executeBindings later pushes only the
 * changed values into the card's texts, its image and its nested list. Bits 0x1, 0x2 and 0x4 track
 * the three variables, and 0x10 forces a full pass. During a pass, 0x20 or 0x40 records whether
 * the expiry days are non-zero or zero. A detail change updates the texts, while a presenter or
 * items change resubmits the nested RecyclerView.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.ui.page.productiondatedeploy.details.BatchAdapter;

import java.util.List;

public class RecvProductiondatadeployDetailsListItemBinding extends ProductionGoodDetailBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids that carry no binding expression to their slot in the 22-entry bindings
	 * array; slots 0 to 8 hold the views that do carry one.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.item_tv_name, 9);
		sViewsWithIds.put(R.id.item_tv_code, 10);
		sViewsWithIds.put(R.id.item_tv_standard, 11);
		sViewsWithIds.put(R.id.div_lin, 12);
		sViewsWithIds.put(R.id.item_tv_expDays, 13);
		sViewsWithIds.put(R.id.cl_planned, 14);
		sViewsWithIds.put(R.id.cl_planned_num, 15);
		sViewsWithIds.put(R.id.system_inventor_1, 16);
		sViewsWithIds.put(R.id.system_inventor_2, 17);
		sViewsWithIds.put(R.id.cl_system_div, 18);
		sViewsWithIds.put(R.id.cl_planned_unnum, 19);
		sViewsWithIds.put(R.id.planned_unnum_1, 20);
		sViewsWithIds.put(R.id.planned_unnum_2, 21);
	}

	// views
	private final TextView tvActualNum;
	private final TextView tvActualWornNum;

	/**
	 * Starts with every bit set so the first pass refreshes everything; invalidateAll then narrows
	 * it to the full-refresh bit 0x10.
	 */
	private long mDirtyFlags = -1;

	public RecvProductiondatadeployDetailsListItemBinding(DataBindingComponent bindingComponent, View root) {
		// Looks up all 22 views once under the root and hands the array to the private
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	private RecvProductiondatadeployDetailsListItemBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[14]
				, (ConstraintLayout) bindings[15]
				, (ConstraintLayout) bindings[19]
				, (View) bindings[18]
				, (CardView) bindings[0]
				, (View) bindings[12]
				, (ImageView) bindings[1]
				, (TextView) bindings[10]
				, (TextView) bindings[3]
				, (TextView) bindings[13]
				, (TextView) bindings[5]
				, (TextView) bindings[9]
				, (TextView) bindings[2]
				, (TextView) bindings[11]
				, (TextView) bindings[4]
				, (TextView) bindings[20]
				, (LinearLayout) bindings[21]
				, (RecyclerView) bindings[8]
				, (TextView) bindings[16]
				, (LinearLayout) bindings[17]
				);
					// Clears the tags the view lookup relied on, now that the bound views are held
					// in fields.
					this.detailCard.setTag(null);
					this.productImage.setTag(null);
					this.codeText.setTag(null);
					this.unitText.setTag(null);
					this.priceText.setTag(null);
					this.dateText.setTag(null);
					// Slots 6 and 7 are kept in this class's own fields.
					this.tvActualNum = (TextView) bindings[6];
					this.tvActualNum.setTag(null);
					this.tvActualWornNum = (TextView) bindings[7];
					this.tvActualWornNum.setTag(null);
					this.itemList.setTag(null);
		setRootTag(root);
		// Queues the first full pass, so a new item shows its data and the fixed image styling
		// before any variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces rather than ORs the flags, so any pending per-variable bits are dropped;
			// 0x10 alone is inside every mask executeBindings tests (0x14, 0x13 and 0x10).
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True while any dirty bit waits for executeBindings, which resets them to zero.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Each known variable id goes to its setter; unknown ids return false so the caller can
		// try another binding.
		boolean variableSet = true;
		if (1 == variableId) {
			setDetailsPresenter((BatchAdapter) variable);
		} else if (4 == variableId) {
			setItems((List) variable);
		} else if (13 == variableId) {
			setGoodDetail((ProductionGoodDetail) variable);
		} else if (26 == variableId) {
			setRootView((View) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDetailsPresenter(@Nullable BatchAdapter DetailsPresenter) {
		this.detailsPresenter = DetailsPresenter;
		synchronized(this) {
			// A presenter change only affects the nested list, through the 0x13 mask in
			// executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setItems(@Nullable List Items) {
		this.items = Items;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setGoodDetail(@Nullable ProductionGoodDetail GoodDetail) {
		this.goodDetail = GoodDetail;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	/**
	 * Stores the view without setting a dirty bit or requesting a rebind; executeBindings never
	 * reads it.
	 */
	public void setRootView(@Nullable View RootView) {
		this.rootView = RootView;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags under the lock, so a setter called during this pass
			// marks a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BatchAdapter detailsPresenter = this.detailsPresenter;
		java.util.List items = this.items;
		String goodDetailName = null;
		ProductionGoodDetail goodDetail = this.goodDetail;
		String goodDetailBarCode = null;
		String goodDetailActualWornNumShow = null;
		boolean goodDetailExpDaysInt0 = false;
		int goodDetailExpDays = 0;
		String goodDetailActualNumShow = null;
		String goodDetailStandard = null;

		if ((dirtyFlags & 0x14L) != 0) {



					// read goodDetail
					goodDetailBarCode = null;
					goodDetailName = null;
					goodDetailActualWornNumShow = null;
					goodDetailStandard = null;
					goodDetailActualNumShow = null;

					// A null detail leaves every text null and the expiry days at 0, so the
					// zero-days branch is taken.
					if (goodDetail != null) {
						// read goodDetail.getBarCode()
						goodDetailBarCode = goodDetail.getBarCode();
						// read goodDetail.getName()
						goodDetailName = goodDetail.getName();
						// read goodDetail.getActualWornNum_show()
						goodDetailActualWornNumShow = goodDetail.getActualWornNum_show();
						// read goodDetail.getStandard()
						goodDetailStandard = goodDetail.getStandard();
						// read goodDetail.getActualNum_show()
						goodDetailActualNumShow = goodDetail.getActualNum_show();
						// read goodDetail.getExpDays()
						goodDetailExpDays = goodDetail.getExpDays();
					}
				// read goodDetail.getExpDays() == 0
				goodDetailExpDaysInt0 = (goodDetailExpDays) == (0);
			// Records the expiry case as a local bit, 0x40 for zero and 0x20 otherwise, so the day
			// text is built only when it will be shown.
			if((dirtyFlags & 0x14L) != 0) {
				if(goodDetailExpDaysInt0) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}

		// read goodDetail.getExpDays() + @string/day
		String daysShow = ((dirtyFlags & 0x20L) != 0) ? goodDetailExpDays + unitText.getResources().getString(R.string.day) : null;
		// Example: expiry days of 30 set 0x20, and the text becomes 30 followed by the day string;
		// zero days give the transverse string instead. Without a detail or full change the value
		// is set to null and never used.
		if ((dirtyFlags & 0x14L) != 0) {
			if (goodDetailExpDaysInt0) {
				// no expiry days: show the transverse placeholder
				daysShow = unitText.getResources().getString(R.string.transverse);
			}
		} else {
			daysShow = null;
		}
		// Runs only on a full pass and applies the fixed image drawables and shape settings, which
		// depend on no variable.
		if ((dirtyFlags & 0x10L) != 0) {
			// one-time image defaults
			com.zalsatec.tools.binding.ImageBinding.setImage(this.productImage, 0, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.default_error));
			com.zalsatec.tools.binding.shape.ShapeBinding.setShape(this.productImage, 0, null, 0, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
					0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
					null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
					0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
					null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
					null, null, null, null, null, null);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// The bar code and the standard are passed with the transverse string as fallback; the
			// name and the two quantities are set as they are, so null clears them.
			com.ly.lyyc.bindingadapter.ViewHelper.setTextWithFallback(this.codeText, goodDetailBarCode /* dataOrNull */, codeText.getResources().getString(R.string.transverse) /* fallback */, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, daysShow);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodDetailName);
			com.ly.lyyc.bindingadapter.ViewHelper.setTextWithFallback(this.dateText, goodDetailStandard /* dataOrNull */, dateText.getResources().getString(R.string.transverse) /* fallback */, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualNum, goodDetailActualNumShow);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualWornNum, goodDetailActualWornNumShow);
		}
		if ((dirtyFlags & 0x13L) != 0) {
				// Resubmits the nested list when the presenter, the items or a full refresh is
				// pending, but not for a detail change alone.
				com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.itemList, detailsPresenter, items);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
