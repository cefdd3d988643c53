/*
 * Maps Android layout resource ids to the data-binding classes that wrap a view inflated from that
 * layout. A static table turns each R.layout id into a dense internal number from 1 to 76.
 * getDataBinder looks that number up, requires the root view to carry a tag, and passes the work
 * to one of two switch methods chosen by blocks of 50. Each switch case compares the tag with the
 * one string expected for its layout, then either constructs the matching binding over the view or
 * throws. Layout ids missing from the table yield null, and collectDependencies returns two
 * further mappers as this mapper's dependencies.
 */
package com.ly.lyyc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.databinding.DialogBindingImpl;
import com.ly.lyyc.databinding.ActInventoryGoodandlocationBinding;
import com.ly.lyyc.databinding.ActInventoryLocationBinding;
import com.ly.lyyc.databinding.ActInventorymoveBinding;
import com.ly.lyyc.databinding.ActLoginBinding;
import com.ly.lyyc.databinding.ActPickinggoodDetailsBinding;
import com.ly.lyyc.databinding.ActShelvesdocumentsGoodBinding;
import com.ly.lyyc.databinding.ActTaskDetailsBinding;
import com.ly.lyyc.databinding.ActWarehousingCheckgoodBinding;
import com.ly.lyyc.databinding.ActivityInventoryAddLocationBindingImpl;
import com.ly.lyyc.databinding.ConfirmDialogBinding;
import com.ly.lyyc.databinding.ConfirmDialogBinding2;
import com.ly.lyyc.databinding.ConfirmDialogBindingImpl;
import com.ly.lyyc.databinding.DialogConfirmBinding;
import com.ly.lyyc.databinding.DialogTipInput1Binding;
import com.ly.lyyc.databinding.DialogTipInput2Binding;
import com.ly.lyyc.databinding.GoodsNumBinding;
import com.ly.lyyc.databinding.InquiryConfirmBinding;
import com.ly.lyyc.databinding.InventoryAddGoodBinding2;
import com.ly.lyyc.databinding.InventoryDetailItemBinding;
import com.ly.lyyc.databinding.InventoryDetailItemBinding2;
import com.ly.lyyc.databinding.InventoryGoodAndLocationDetailBinding;
import com.ly.lyyc.databinding.InventoryGoodDetailBinding3;
import com.ly.lyyc.databinding.InventoryInquiryBinding2;
import com.ly.lyyc.databinding.InventoryInquiryListBindingImpl;
import com.ly.lyyc.databinding.InventoryLocationAddGoodBinding2;
import com.ly.lyyc.databinding.InventoryLocationDetailBinding2;
import com.ly.lyyc.databinding.InventoryLocationSearchBindingImpl;
import com.ly.lyyc.databinding.InventorySearchBinding;
import com.ly.lyyc.databinding.InventorySearchBinding2;
import com.ly.lyyc.databinding.InventorySearchLocationItemBindingImpl;
import com.ly.lyyc.databinding.InventoryTaskInfoGoodBindingImpl;
import com.ly.lyyc.databinding.InventoryTaskListBinding2;
import com.ly.lyyc.databinding.LocationInfoBindingImpl;
import com.ly.lyyc.databinding.MainActivityBindingImpl;
import com.ly.lyyc.databinding.PickingGoodListBindingImpl;
import com.ly.lyyc.databinding.PrivacyBindingImpl;
import com.ly.lyyc.databinding.ProductionDateDeployTasklistBinding2;
import com.ly.lyyc.databinding.ProductionDetailsBinding;
import com.ly.lyyc.databinding.QRCodeBinding;
import com.ly.lyyc.databinding.QRCodeLocationBindingImpl;
import com.ly.lyyc.databinding.RecvAddGoodListBinding;
import com.ly.lyyc.databinding.RecvDateNumInventoryItemBinding;
import com.ly.lyyc.databinding.RecvDateNumItemBinding;
import com.ly.lyyc.databinding.RecvDocumentListItemBinding;
import com.ly.lyyc.databinding.RecvGetallGoodListItemBinding;
import com.ly.lyyc.databinding.RecvInventoryGoodandlocationItemBinding;
import com.ly.lyyc.databinding.RecvInventoryInquiryListItemBinding;
import com.ly.lyyc.databinding.RecvInventoryLocationAddgoodListItemBinding;
import com.ly.lyyc.databinding.RecvInventoryLocationDetailItemBinding;
import com.ly.lyyc.databinding.RecvInventoryMoveItemBinding;
import com.ly.lyyc.databinding.RecvInventoryTaskListItemBinding;
import com.ly.lyyc.databinding.RecvInventoryinquiryGoodItemBinding;
import com.ly.lyyc.databinding.RecvMainIconItemBinding;
import com.ly.lyyc.databinding.RecvPickingGoodListItemBinding;
import com.ly.lyyc.databinding.RecvProductiondatadeployDetailsListItemBinding;
import com.ly.lyyc.databinding.RecvProductiondatadeployTaskListItemBinding;
import com.ly.lyyc.databinding.RecvQueryLocationGoodItemBinding;
import com.ly.lyyc.databinding.RecvShelvesdocumentsGoodListItemBinding;
import com.ly.lyyc.databinding.RecvShelvesdocumentsTaskListItemBinding;
import com.ly.lyyc.databinding.RecvTaksDetailsGoodListItemBinding;
import com.ly.lyyc.databinding.RecvWarehousingCheckListItemBinding;
import com.ly.lyyc.databinding.RecvWarehousingTaskListItemBinding;
import com.ly.lyyc.databinding.ShelvesDocumentsGoodActivityBinding;
import com.ly.lyyc.databinding.ShelvesDocumentsTaskBinding2;
import com.ly.lyyc.databinding.SearchResultBinding;
import com.ly.lyyc.databinding.SupplierBinding2;
import com.ly.lyyc.databinding.TabTextBindingImpl;
import com.ly.lyyc.databinding.TaskGoodsBatchItemBinding2;
import com.ly.lyyc.databinding.TaskTabsBinding;
import com.ly.lyyc.databinding.TitleBarBinding;
import com.ly.lyyc.databinding.UploadDocumentBinding2;
import com.ly.lyyc.databinding.WarehousingAddGoodBinding2;
import com.ly.lyyc.databinding.WarehousingTaskListBinding3;
import com.ly.lyyc.databinding.WarehousingTaskListBindingImpl;
import com.ly.lyyc.databinding.ItemQueryLocationBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. The lookup table is static and is filled once when the class loads, and
 * each successful getDataBinder call constructs a new binding object, so one mapper instance can
 * serve any number of views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers, one per bound layout file, run without gaps from 1 to 76. They must
   * stay positive because getDataBinder treats 0 as "not found". Their value alone decides which
   * switch method handles them: 1 to 50 go to bindLayoutsLow, and 51 to 76 go to bindLayoutsHigh.
   */
  private static final int LAYOUT_ACTCURRENTSCANQRCODE = 1;

  private static final int LAYOUT_ACTINVENTORYADDGOOD = 2;

  private static final int LAYOUT_ACTINVENTORYGOODANDLOCATIONADDLOCATION = 3;

  private static final int LAYOUT_ACTINVENTORYGOODANDLOCATIONDETAIL = 4;

  private static final int LAYOUT_ACTINVENTORYGOODDETAIL = 5;

  private static final int LAYOUT_ACTINVENTORYGOODANDLOCATION = 6;

  private static final int LAYOUT_ACTINVENTORYGOODANDLOCATIONSEARCHGOOD = 7;

  private static final int LAYOUT_ACTINVENTORYLOCATION = 8;

  private static final int LAYOUT_ACTINVENTORYLOCATIONADDGOOD = 9;

  private static final int LAYOUT_ACTINVENTORYLOCATIONDETAIL = 10;

  private static final int LAYOUT_ACTINVENTORYLOCATIONSEARCHLOCATION = 11;

  private static final int LAYOUT_ACTINVENTORYTASKLIST = 12;

  private static final int LAYOUT_ACTINVENTORYINQUIRY = 13;

  private static final int LAYOUT_ACTINVENTORYINQUIRYLIST = 14;

  private static final int LAYOUT_ACTINVENTORYMOVE = 15;

  private static final int LAYOUT_ACTLOGIN = 16;

  private static final int LAYOUT_ACTPICKINGGOODLIST = 17;

  private static final int LAYOUT_ACTPICKINGGOODDETAILS = 18;

  private static final int LAYOUT_ACTPRIVACY = 19;

  private static final int LAYOUT_ACTPRODUCTIONDATEDEPLOYDETAILS = 20;

  private static final int LAYOUT_ACTPRODUCTIONDATEDEPLOYTAKSLIST = 21;

  private static final int LAYOUT_ACTSHELVESDOCUMENTSGOOD = 22;

  private static final int LAYOUT_ACTSHELVESDOCUMENTSGOODLIST = 23;

  private static final int LAYOUT_ACTSHELVESDOCUMENTSSCANQRCODE = 24;

  private static final int LAYOUT_ACTSHELVESDOCUMENTSTAKSLIST = 25;

  private static final int LAYOUT_ACTTASKDETAILS = 26;

  private static final int LAYOUT_ACTUPPLOADDOCUMENT = 27;

  private static final int LAYOUT_ACTWAREHOUSINGADDGOOD = 28;

  private static final int LAYOUT_ACTWAREHOUSINGCHECKGOOD = 29;

  private static final int LAYOUT_ACTWAREHOUSINGTASK = 30;

  /**
   * LAYOUT_ACTIVITYMAIN is 31, so (31 - 1) / 50 = 0 and its case lives in bindLayoutsLow. A
   * constant's number decides its method; its name prefix does not.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 31;

  /**
   * The dialog layouts take 32 to 38. The binding class each one maps to is fixed in
   * bindLayoutsLow and does not follow the layout name; for example, dialog_tip_move binds to
   * DialogConfirmBinding.
   */
  private static final int LAYOUT_DIALOGSELECTLIST = 32;

  private static final int LAYOUT_DIALOGTIP = 33;

  private static final int LAYOUT_DIALOGTIP2 = 34;

  private static final int LAYOUT_DIALOGTIP3NOTITLE = 35;

  private static final int LAYOUT_DIALOGTIPINPUT1 = 36;

  private static final int LAYOUT_DIALOGTIPINPUT2 = 37;

  private static final int LAYOUT_DIALOGTIPMOVE = 38;

  private static final int LAYOUT_FRMINVENTORYINQUIRYGOOD = 39;

  private static final int LAYOUT_FRMINVENTORYINQUIRYLOCATION = 40;

  private static final int LAYOUT_FRMTASKLIST = 41;

  private static final int LAYOUT_LAYOUTDRAWERPOPUP = 42;

  private static final int LAYOUT_LAYOUTTITLE = 43;

  /**
   * The recv_ layouts begin at 44. Numbers 44 to 50 still fall in the low block, and 51 onward,
   * starting with LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEM, fall in the high block. That
   * splits this family of layouts across both switch methods.
   */
  private static final int LAYOUT_RECVADDGOODLIST = 44;

  private static final int LAYOUT_RECVDATENUMINVENTORYITEM = 45;

  private static final int LAYOUT_RECVDATENUMITEM = 46;

  private static final int LAYOUT_RECVDATENUMITEM3 = 47;

  private static final int LAYOUT_RECVDOCUMENTLISTITEM = 48;

  private static final int LAYOUT_RECVGETALLGOODLISTITEM = 49;

  private static final int LAYOUT_RECVINVENTORYGOODANDLOCATIONADDLOCATIONITEM = 50;

  private static final int LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEM = 51;

  private static final int LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEMDATAITEM = 52;

  private static final int LAYOUT_RECVINVENTORYGOODANDLOCATIONITEM = 53;

  private static final int LAYOUT_RECVINVENTORYINQUIRYLISTITEM = 54;

  private static final int LAYOUT_RECVINVENTORYLOCATIONADDGOODLISTITEM = 55;

  private static final int LAYOUT_RECVINVENTORYLOCATIONDETAILITEM = 56;

  private static final int LAYOUT_RECVINVENTORYLOCATIONITEM = 57;

  private static final int LAYOUT_RECVINVENTORYMOVEITEM = 58;

  private static final int LAYOUT_RECVINVENTORYTASKLISTITEM = 59;

  private static final int LAYOUT_RECVINVENTORYINQUIRYGOODITEM = 60;

  private static final int LAYOUT_RECVINVENTORYINQUIRYLOCATIONITEM = 61;

  private static final int LAYOUT_RECVLISTDRAWERPOPUITEM = 62;

  private static final int LAYOUT_RECVMAINICONITEM = 63;

  private static final int LAYOUT_RECVPICKINGGOODLISTITEM = 64;

  private static final int LAYOUT_RECVPRODUCTIONDATADEPLOYDETAILSLISTITEM = 65;

  private static final int LAYOUT_RECVPRODUCTIONDATADEPLOYTASKLISTITEM = 66;

  private static final int LAYOUT_RECVQUERYGOODDATAITEM = 67;

  private static final int LAYOUT_RECVQUERYGOODDATALOCATIONITEM = 68;

  private static final int LAYOUT_RECVQUERYLOCATIONGOODDATAITEM = 69;

  private static final int LAYOUT_RECVQUERYLOCATIONGOODITEM = 70;

  private static final int LAYOUT_RECVSHELVESDOCUMENTSGOODLISTITEM = 71;

  private static final int LAYOUT_RECVSHELVESDOCUMENTSTASKLISTITEM = 72;

  private static final int LAYOUT_RECVTAKSDETAILSGOODLISTITEM = 73;

  private static final int LAYOUT_RECVWAREHOUSINGCHECKLISTITEM = 74;

  private static final int LAYOUT_RECVWAREHOUSINGTASKLISTITEM = 75;

  /**
   * LAYOUT_TASKTABITEM is the last and largest number, 76. Since (76 - 1) / 50 = 1, it is still in
   * the high block. A constant above 100 would give block 2, and getDataBinder's switch has no
   * case for that block.
   */
  private static final int LAYOUT_TASKTABITEM = 76;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 76 equals the number of entries put in the static block, so the array is sized for all of
   * them from the start. SparseIntArray.get returns 0 for a missing key, which is why no internal
   * number may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs one layout resource with its internal number. A layout that has a switch case
    // but no entry here is never reached, because getDataBinder returns null before dispatching.
    // Putting the same resource id twice keeps only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_current_scan_qrcode, LAYOUT_ACTCURRENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_addgood, LAYOUT_ACTINVENTORYADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_good_and_location_addlocation, LAYOUT_ACTINVENTORYGOODANDLOCATIONADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_good_and_location_detail, LAYOUT_ACTINVENTORYGOODANDLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_good_detail, LAYOUT_ACTINVENTORYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_goodandlocation, LAYOUT_ACTINVENTORYGOODANDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_goodandlocation_search_good, LAYOUT_ACTINVENTORYGOODANDLOCATIONSEARCHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_location, LAYOUT_ACTINVENTORYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_location_addgood, LAYOUT_ACTINVENTORYLOCATIONADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_location_detail, LAYOUT_ACTINVENTORYLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_location_search_location, LAYOUT_ACTINVENTORYLOCATIONSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventory_tasklist, LAYOUT_ACTINVENTORYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventoryinquiry, LAYOUT_ACTINVENTORYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventoryinquiry_list, LAYOUT_ACTINVENTORYINQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inventorymove, LAYOUT_ACTINVENTORYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_picking_goodlist, LAYOUT_ACTPICKINGGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pickinggood_details, LAYOUT_ACTPICKINGGOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy, LAYOUT_ACTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_productiondatedeploy_details, LAYOUT_ACTPRODUCTIONDATEDEPLOYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_productiondatedeploy_takslist, LAYOUT_ACTPRODUCTIONDATEDEPLOYTAKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shelvesdocuments_good, LAYOUT_ACTSHELVESDOCUMENTSGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shelvesdocuments_goodlist, LAYOUT_ACTSHELVESDOCUMENTSGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shelvesdocuments_scan_qrcode, LAYOUT_ACTSHELVESDOCUMENTSSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shelvesdocuments_takslist, LAYOUT_ACTSHELVESDOCUMENTSTAKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_task_details, LAYOUT_ACTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_uppload_document, LAYOUT_ACTUPPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_warehousing_addgood, LAYOUT_ACTWAREHOUSINGADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_warehousing_checkgood, LAYOUT_ACTWAREHOUSINGCHECKGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_warehousingtask, LAYOUT_ACTWAREHOUSINGTASK);
    // Entries need not be put in numeric order for SparseIntArray lookups to work. Keeping them
    // sorted by internal number keeps the split at 50 easy to see.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_2, LAYOUT_DIALOGTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_3_notitle, LAYOUT_DIALOGTIP3NOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_input_1, LAYOUT_DIALOGTIPINPUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_input_2, LAYOUT_DIALOGTIPINPUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_move, LAYOUT_DIALOGTIPMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_inventoryinquiry_good, LAYOUT_FRMINVENTORYINQUIRYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_inventoryinquiry_location, LAYOUT_FRMINVENTORYINQUIRYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_tasklist, LAYOUT_FRMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawerpopup, LAYOUT_LAYOUTDRAWERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_add_good_list, LAYOUT_RECVADDGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_date_num_inventory_item, LAYOUT_RECVDATENUMINVENTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_date_num_item, LAYOUT_RECVDATENUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_date_num_item_3, LAYOUT_RECVDATENUMITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_document_list_item, LAYOUT_RECVDOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_getall_good_list_item, LAYOUT_RECVGETALLGOODLISTITEM);
    // Number 50 is the last entry sent to bindLayoutsLow, since (50 - 1) / 50 = 0. The next entry,
    // 51, is the first handled by bindLayoutsHigh.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_good_and_location_addlocation_item, LAYOUT_RECVINVENTORYGOODANDLOCATIONADDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_goodandlocation_detail_item, LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_goodandlocation_detail_item_data_item, LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEMDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_goodandlocation_item, LAYOUT_RECVINVENTORYGOODANDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_inquiry_list_item, LAYOUT_RECVINVENTORYINQUIRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_location_addgood_list_item, LAYOUT_RECVINVENTORYLOCATIONADDGOODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_location_detail_item, LAYOUT_RECVINVENTORYLOCATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_location_item, LAYOUT_RECVINVENTORYLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_move_item, LAYOUT_RECVINVENTORYMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventory_task_list_item, LAYOUT_RECVINVENTORYTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventoryinquiry_good_item, LAYOUT_RECVINVENTORYINQUIRYGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_inventoryinquiry_location_item, LAYOUT_RECVINVENTORYINQUIRYLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_listdrawerpopu_item, LAYOUT_RECVLISTDRAWERPOPUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_main_icon_item, LAYOUT_RECVMAINICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_picking_good_list_item, LAYOUT_RECVPICKINGGOODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_productiondatadeploy_details_list_item, LAYOUT_RECVPRODUCTIONDATADEPLOYDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_productiondatadeploy_task_list_item, LAYOUT_RECVPRODUCTIONDATADEPLOYTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_query_good_data_item, LAYOUT_RECVQUERYGOODDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_query_good_data_location_item, LAYOUT_RECVQUERYGOODDATALOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_query_location_good_data_item, LAYOUT_RECVQUERYLOCATIONGOODDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_query_location_good_item, LAYOUT_RECVQUERYLOCATIONGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_shelvesdocuments_good_list_item, LAYOUT_RECVSHELVESDOCUMENTSGOODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_shelvesdocuments_task_list_item, LAYOUT_RECVSHELVESDOCUMENTSTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_taks_details_good_list_item, LAYOUT_RECVTAKSDETAILSGOODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_warehousing_check_list_item, LAYOUT_RECVWAREHOUSINGCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recv_warehousing_task_list_item, LAYOUT_RECVWAREHOUSINGTASKLISTITEM);
    // The final entry. The table now holds 76 keys, matching the capacity passed to the
    // constructor above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_tab_item, LAYOUT_TASKTABITEM);
  }

  /**
   * Resolves the binding for a layout with a single root view. It translates layoutId through the
   * table, requires a non-null tag on the view, picks a switch method by block, and returns
   * whatever that method builds. Only ids in the table reach the tag check; any other id returns
   * null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table, such as a layout handled by one of the dependency mappers, gives 0
    // here. The method then skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before dispatch and passed to both switch methods, where each case
      // compares it with its expected string.
      final Object tag = view.getTag();
      // A missing tag on a known layout is reported as a RuntimeException, not a null result, so a
      // view inflated without binding tags fails here and does not silently lack a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal numbers 1 to 50. For 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 =
        // 0.
        case 0:
          return bindLayoutsLow(component, view, localizedLayoutId, tag);
        // Block 1 covers 51 to 100, which here means 51 to 76. For 51, 50 / 50 = 1, and for 76, 75
        // / 50 = 1. Integer division truncates, so the boundary falls between 50 and 51.
        case 1:
          return bindLayoutsHigh(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids missing from the table and for any block index without a case. Each switch
    // method also ends with its own null return for numbers it has no case for.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only the first view's tag is inspected, and
   * only when the id is found in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. A result of 0 for an unknown id skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not checked here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a null tag on a known layout throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case follows the same rule: the tag
   * must equal "layout/" plus the layout name plus "_0". If it does, a new binding is constructed
   * over the view with the given component. Any other tag, including one belonging to a different
   * layout, throws an IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding bindLayoutsLow(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels are the constants themselves, so renumbering a constant moves its case
    // without any edit here. A number moved above 50, however, would be routed to bindLayoutsHigh,
    // find no case there and return null unless its case moves too.
    switch(internalId) {
      case LAYOUT_ACTCURRENTSCANQRCODE: {
        // equals is called on the constant string, so a tag that is not a String, such as an
        // Integer, simply fails the comparison. It then leads to the exception below and not to a
        // ClassCastException.
        if ("layout/act_current_scan_qrcode_0".equals(tag)) {
          return new QRCodeBinding(component, view);
        }
        // The message appends the received tag by string concatenation, so whatever object was set
        // as the tag appears through its toString.
        throw new IllegalArgumentException("The tag for act_current_scan_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYADDGOOD: {
        if ("layout/act_inventory_addgood_0".equals(tag)) {
          return new InventoryAddGoodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_addgood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYGOODANDLOCATIONADDLOCATION: {
        if ("layout/act_inventory_good_and_location_addlocation_0".equals(tag)) {
          // Here and in several other cases, the binding class name does not mirror the layout
          // name. The pairing of layout to class exists only in this case, so renaming either side
          // means changing this line.
          return new ActivityInventoryAddLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_good_and_location_addlocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYGOODANDLOCATIONDETAIL: {
        if ("layout/act_inventory_good_and_location_detail_0".equals(tag)) {
          return new InventoryGoodAndLocationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_good_and_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYGOODDETAIL: {
        if ("layout/act_inventory_good_detail_0".equals(tag)) {
          return new InventoryGoodDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYGOODANDLOCATION: {
        if ("layout/act_inventory_goodandlocation_0".equals(tag)) {
          return new ActInventoryGoodandlocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_goodandlocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYGOODANDLOCATIONSEARCHGOOD: {
        if ("layout/act_inventory_goodandlocation_search_good_0".equals(tag)) {
          return new InventorySearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_goodandlocation_search_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYLOCATION: {
        if ("layout/act_inventory_location_0".equals(tag)) {
          return new ActInventoryLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYLOCATIONADDGOOD: {
        if ("layout/act_inventory_location_addgood_0".equals(tag)) {
          return new InventoryLocationAddGoodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_location_addgood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYLOCATIONDETAIL: {
        if ("layout/act_inventory_location_detail_0".equals(tag)) {
          return new InventoryLocationDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYLOCATIONSEARCHLOCATION: {
        if ("layout/act_inventory_location_search_location_0".equals(tag)) {
          return new InventoryLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_location_search_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYTASKLIST: {
        if ("layout/act_inventory_tasklist_0".equals(tag)) {
          // act_inventory_tasklist yields a TaskTabsBinding. Code that casts the returned
          // ViewDataBinding must cast to that class, not to one inferred from the layout name.
          return new TaskTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventory_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYINQUIRY: {
        if ("layout/act_inventoryinquiry_0".equals(tag)) {
          return new InventoryInquiryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventoryinquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYINQUIRYLIST: {
        if ("layout/act_inventoryinquiry_list_0".equals(tag)) {
          return new InventoryInquiryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventoryinquiry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVENTORYMOVE: {
        if ("layout/act_inventorymove_0".equals(tag)) {
          return new ActInventorymoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inventorymove is invalid. Received: " + tag);
      }
      // Internal number 16. A view tagged "layout/act_login_0" yields a new ActLoginBinding, while
      // a view tagged "layout/act_login_1" or "layout/act_privacy_0" throws.
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPICKINGGOODLIST: {
        if ("layout/act_picking_goodlist_0".equals(tag)) {
          return new PickingGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_picking_goodlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPICKINGGOODDETAILS: {
        if ("layout/act_pickinggood_details_0".equals(tag)) {
          return new ActPickinggoodDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pickinggood_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACY: {
        if ("layout/act_privacy_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTIONDATEDEPLOYDETAILS: {
        if ("layout/act_productiondatedeploy_details_0".equals(tag)) {
          return new ProductionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_productiondatedeploy_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTIONDATEDEPLOYTAKSLIST: {
        if ("layout/act_productiondatedeploy_takslist_0".equals(tag)) {
          return new ProductionDateDeployTasklistBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_productiondatedeploy_takslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELVESDOCUMENTSGOOD: {
        if ("layout/act_shelvesdocuments_good_0".equals(tag)) {
          return new ActShelvesdocumentsGoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shelvesdocuments_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELVESDOCUMENTSGOODLIST: {
        if ("layout/act_shelvesdocuments_goodlist_0".equals(tag)) {
          return new ShelvesDocumentsGoodActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shelvesdocuments_goodlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELVESDOCUMENTSSCANQRCODE: {
        if ("layout/act_shelvesdocuments_scan_qrcode_0".equals(tag)) {
          return new QRCodeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shelvesdocuments_scan_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELVESDOCUMENTSTAKSLIST: {
        if ("layout/act_shelvesdocuments_takslist_0".equals(tag)) {
          return new ShelvesDocumentsTaskBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shelvesdocuments_takslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTASKDETAILS: {
        if ("layout/act_task_details_0".equals(tag)) {
          return new ActTaskDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPPLOADDOCUMENT: {
        if ("layout/act_uppload_document_0".equals(tag)) {
          return new UploadDocumentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_uppload_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWAREHOUSINGADDGOOD: {
        if ("layout/act_warehousing_addgood_0".equals(tag)) {
          return new WarehousingAddGoodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_warehousing_addgood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWAREHOUSINGCHECKGOOD: {
        if ("layout/act_warehousing_checkgood_0".equals(tag)) {
          return new ActWarehousingCheckgoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_warehousing_checkgood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWAREHOUSINGTASK: {
        if ("layout/act_warehousingtask_0".equals(tag)) {
          return new WarehousingTaskListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_warehousingtask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // dialog_select_list, dialog_tip, dialog_tip_2 and dialog_tip_3_notitle bind to four
      // separate classes: ConfirmDialogBindingImpl, DialogBindingImpl, ConfirmDialogBinding and
      // ConfirmDialogBinding2. The similar names are not interchangeable when casting the result.
      case  LAYOUT_DIALOGSELECTLIST: {
        if ("layout/dialog_select_list_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP2: {
        if ("layout/dialog_tip_2_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP3NOTITLE: {
        if ("layout/dialog_tip_3_notitle_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_3_notitle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPINPUT1: {
        if ("layout/dialog_tip_input_1_0".equals(tag)) {
          return new DialogTipInput1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_input_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPINPUT2: {
        if ("layout/dialog_tip_input_2_0".equals(tag)) {
          return new DialogTipInput2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_input_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPMOVE: {
        if ("layout/dialog_tip_move_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_move is invalid. Received: " + tag);
      }
      case  LAYOUT_FRMINVENTORYINQUIRYGOOD: {
        if ("layout/frm_inventoryinquiry_good_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frm_inventoryinquiry_good is invalid. Received: " + tag);
      }
      case  LAYOUT_FRMINVENTORYINQUIRYLOCATION: {
        if ("layout/frm_inventoryinquiry_location_0".equals(tag)) {
          return new InventorySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frm_inventoryinquiry_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRMTASKLIST: {
        if ("layout/frm_tasklist_0".equals(tag)) {
          return new InventoryTaskListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frm_tasklist is invalid. Received: " + tag);
      }
      // layout_drawerpopup (42) yields WarehousingTaskListBindingImpl, while act_warehousingtask
      // (30) yields WarehousingTaskListBinding3. These are distinct classes for distinct layouts.
      case  LAYOUT_LAYOUTDRAWERPOPUP: {
        if ("layout/layout_drawerpopup_0".equals(tag)) {
          return new WarehousingTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawerpopup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVADDGOODLIST: {
        if ("layout/recv_add_good_list_0".equals(tag)) {
          return new RecvAddGoodListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_add_good_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVDATENUMINVENTORYITEM: {
        if ("layout/recv_date_num_inventory_item_0".equals(tag)) {
          return new RecvDateNumInventoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_date_num_inventory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVDATENUMITEM: {
        if ("layout/recv_date_num_item_0".equals(tag)) {
          return new RecvDateNumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_date_num_item is invalid. Received: " + tag);
      }
      // recv_date_num_item_3 is a separate layout with its own number, 47, and its own binding
      // class, not another form of recv_date_num_item (46). Its expected tag therefore ends in
      // "_3_0".
      case  LAYOUT_RECVDATENUMITEM3: {
        if ("layout/recv_date_num_item_3_0".equals(tag)) {
          return new TaskGoodsBatchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_date_num_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVDOCUMENTLISTITEM: {
        if ("layout/recv_document_list_item_0".equals(tag)) {
          return new RecvDocumentListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_document_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVGETALLGOODLISTITEM: {
        if ("layout/recv_getall_good_list_item_0".equals(tag)) {
          return new RecvGetallGoodListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_getall_good_list_item is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. Numbers 51 and above never arrive here,
      // because getDataBinder routes them to bindLayoutsHigh.
      case  LAYOUT_RECVINVENTORYGOODANDLOCATIONADDLOCATIONITEM: {
        if ("layout/recv_inventory_good_and_location_addlocation_item_0".equals(tag)) {
          return new InventorySearchLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_good_and_location_addlocation_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 without a case. In the current numbering, every
    // number in that range has a case above.
    return null;
  }

  /**
   * Same tag rule as bindLayoutsLow, for internal numbers 51 to 76. getDataBinder only sends
   * numbers whose block index is 1, that is 51 to 100, so a case here for a number at or below 50
   * would never run.
   */
  private final ViewDataBinding bindLayoutsHigh(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEM: {
        if ("layout/recv_inventory_goodandlocation_detail_item_0".equals(tag)) {
          return new InventoryDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_goodandlocation_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYGOODANDLOCATIONDETAILITEMDATAITEM: {
        if ("layout/recv_inventory_goodandlocation_detail_item_data_item_0".equals(tag)) {
          return new InventoryDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_goodandlocation_detail_item_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYGOODANDLOCATIONITEM: {
        if ("layout/recv_inventory_goodandlocation_item_0".equals(tag)) {
          return new RecvInventoryGoodandlocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_goodandlocation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYINQUIRYLISTITEM: {
        if ("layout/recv_inventory_inquiry_list_item_0".equals(tag)) {
          return new RecvInventoryInquiryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_inquiry_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYLOCATIONADDGOODLISTITEM: {
        if ("layout/recv_inventory_location_addgood_list_item_0".equals(tag)) {
          return new RecvInventoryLocationAddgoodListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_location_addgood_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYLOCATIONDETAILITEM: {
        if ("layout/recv_inventory_location_detail_item_0".equals(tag)) {
          return new RecvInventoryLocationDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_location_detail_item is invalid. Received: " + tag);
      }
      // recv_inventory_location_item (57) yields InventoryTaskInfoGoodBindingImpl. As elsewhere,
      // the result type follows this case, not the layout name.
      case  LAYOUT_RECVINVENTORYLOCATIONITEM: {
        if ("layout/recv_inventory_location_item_0".equals(tag)) {
          return new InventoryTaskInfoGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYMOVEITEM: {
        if ("layout/recv_inventory_move_item_0".equals(tag)) {
          return new RecvInventoryMoveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_move_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYTASKLISTITEM: {
        if ("layout/recv_inventory_task_list_item_0".equals(tag)) {
          return new RecvInventoryTaskListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventory_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYINQUIRYGOODITEM: {
        if ("layout/recv_inventoryinquiry_good_item_0".equals(tag)) {
          return new RecvInventoryinquiryGoodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventoryinquiry_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVINVENTORYINQUIRYLOCATIONITEM: {
        if ("layout/recv_inventoryinquiry_location_item_0".equals(tag)) {
          return new LocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_inventoryinquiry_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVLISTDRAWERPOPUITEM: {
        if ("layout/recv_listdrawerpopu_item_0".equals(tag)) {
          return new SupplierBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_listdrawerpopu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVMAINICONITEM: {
        if ("layout/recv_main_icon_item_0".equals(tag)) {
          return new RecvMainIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_main_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVPICKINGGOODLISTITEM: {
        if ("layout/recv_picking_good_list_item_0".equals(tag)) {
          return new RecvPickingGoodListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_picking_good_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVPRODUCTIONDATADEPLOYDETAILSLISTITEM: {
        if ("layout/recv_productiondatadeploy_details_list_item_0".equals(tag)) {
          return new RecvProductiondatadeployDetailsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_productiondatadeploy_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVPRODUCTIONDATADEPLOYTASKLISTITEM: {
        if ("layout/recv_productiondatadeploy_task_list_item_0".equals(tag)) {
          return new RecvProductiondatadeployTaskListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_productiondatadeploy_task_list_item is invalid. Received: " + tag);
      }
      // Numbers 67, 68 and 69, the three query item layouts, bind to InquiryConfirmBinding,
      // ItemQueryLocationBindingImpl and GoodsNumBinding in that order.
      case  LAYOUT_RECVQUERYGOODDATAITEM: {
        if ("layout/recv_query_good_data_item_0".equals(tag)) {
          return new InquiryConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_query_good_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVQUERYGOODDATALOCATIONITEM: {
        if ("layout/recv_query_good_data_location_item_0".equals(tag)) {
          return new ItemQueryLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_query_good_data_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVQUERYLOCATIONGOODDATAITEM: {
        if ("layout/recv_query_location_good_data_item_0".equals(tag)) {
          return new GoodsNumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_query_location_good_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVQUERYLOCATIONGOODITEM: {
        if ("layout/recv_query_location_good_item_0".equals(tag)) {
          return new RecvQueryLocationGoodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_query_location_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVSHELVESDOCUMENTSGOODLISTITEM: {
        if ("layout/recv_shelvesdocuments_good_list_item_0".equals(tag)) {
          return new RecvShelvesdocumentsGoodListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_shelvesdocuments_good_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVSHELVESDOCUMENTSTASKLISTITEM: {
        if ("layout/recv_shelvesdocuments_task_list_item_0".equals(tag)) {
          return new RecvShelvesdocumentsTaskListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_shelvesdocuments_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVTAKSDETAILSGOODLISTITEM: {
        if ("layout/recv_taks_details_good_list_item_0".equals(tag)) {
          return new RecvTaksDetailsGoodListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_taks_details_good_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVWAREHOUSINGCHECKLISTITEM: {
        if ("layout/recv_warehousing_check_list_item_0".equals(tag)) {
          return new RecvWarehousingCheckListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_warehousing_check_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVWAREHOUSINGTASKLISTITEM: {
        if ("layout/recv_warehousing_task_list_item_0".equals(tag)) {
          return new RecvWarehousingTaskListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recv_warehousing_task_list_item is invalid. Received: " + tag);
      }
      // Number 76, the highest. Adding a layout takes a new constant, a put in the static block
      // and a case in the method for its block. Numbers 77 to 100 belong in this method, while 101
      // or more would also need a new block case in getDataBinder.
      case  LAYOUT_TASKTABITEM: {
        if ("layout/task_tab_item_0".equals(tag)) {
          return new TabTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_tab_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 without a case, which in the current numbering
    // means 77 to 100.
    return null;
  }

  /**
   * Returns the mappers for layouts this one does not register. A new list and new mapper
   * instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper from another package. Layouts it binds are absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder here returns null for them.
    result.add(new com.zalsatec.DataBinderMapperImpl());
    return result;
  }
}
