package com.ly.lyyc;

/**
 * Binding variable ids, in the alphabetical order data binding assigns them. The bindings and the
 * screens pass these ids as plain numbers; 16, 21 and 25 are not used by any layout.
 */
public class BR {
  /**
   * 0 is the id for "every variable changed". The bindings compare against the values below as
   * literals (27 vm, 1 adapter, 23 refresh, 5 click), so changing a number here breaks their
   * setVariable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterPart = 2;

  public static final int addAdapter = 3;

  public static final int batchList = 4;

  public static final int click = 5;

  public static final int delegate = 6;

  public static final int documentAdapter = 7;

  public static final int focusLocation = 8;

  public static final int focusNoop = 9;

  public static final int focusNoopAlt = 10;

  public static final int goodAdapter = 11;

  public static final int info = 12;

  public static final int item = 13;

  public static final int loadMore = 14;

  public static final int locationAdapter = 15;

  public static final int onKey = 17;

  public static final int onKeyPurpose = 18;

  public static final int onKeySource = 19;

  public static final int planAdapter = 20;

  public static final int productionList = 22;

  public static final int refresh = 23;

  public static final int tabStrategy = 24;

  public static final int view = 26;

  public static final int vm = 27;
}
