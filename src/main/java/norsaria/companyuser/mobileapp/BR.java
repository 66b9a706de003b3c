/*
 * Binding variable ids: _all is 0, and the named variables take 1 to 7 in alphabetical order.
 */
package norsaria.companyuser.mobileapp;

/**
 * Binding variable ids, as DataBinderMapperImpl's InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int item = 3;

  public static final int misuItem = 4;

  public static final int noticeItem = 5;

  public static final int userItem = 6;

  public static final int vm = 7;
}
