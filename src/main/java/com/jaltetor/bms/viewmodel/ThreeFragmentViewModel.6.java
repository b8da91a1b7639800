package com.jaltetor.bms.viewmodel;

import E6.i;

import java.util.ArrayList;
import java.util.HashMap;

import app.bms.view.ThreeFragment;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import model.ListItem;

import app.garneno.l_2;
import app.garneno.m_2;
import app.garneno.n_2;

/**
 * Each setter stores its argument as given, with no null check or validation, so a field stays
 * null until its setter is called.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {
    private ThreeFragment fragment;
    private l_2 itemDatas;
    private ArrayList<ListItem> list1;
    private ArrayList<ListItem> list4;
    private ArrayList<ListItem> list5;
    private ArrayList<ListItem> list6;
    private ArrayList<ListItem> list2;
    private ArrayList<ListItem> list3;
    private n_2 listControlBoolean;
    private n_2 item5Data;
    private n_2 item3Data;
    private n_2 item1Data;
    private n_2 item2Data;
    private n_2 item4Data;
    private n_2 item6Data;
    private n_2 item7Data;
    private n_2 item8Data;
    private n_2 item9Data;
    private n_2 item10Data;

    private n_2 item11Data;
    private m_2 item5DataIsGong;
    private n_2 itemData;
    private m_2 quick;
    private m_2 isJun;
    private boolean oldAgreement;
    private n_2 listBoolean;

    private HashMap<String, Integer> indexList;
    private m_2 passwordCn;

    private i itemBinding;

    public final void setFragment(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The map reference is stored, not copied, so later changes the caller makes to it are visible
     * here.
     */
    public final void setIndexList(HashMap<String, Integer> indexList) {
        this.indexList = indexList;
    }

    public final void setItem10Data(n_2 item10Data) {
        this.item10Data = item10Data;
    }

    public final void setItem11Data(n_2 item11Data) {
        this.item11Data = item11Data;
    }

    public final void setItem1Data(n_2 item1Data) {
        this.item1Data = item1Data;
    }

    public final void setItem2Data(n_2 item2Data) {
        this.item2Data = item2Data;
    }

    public final void setItem3Data(n_2 item3Data) {
        this.item3Data = item3Data;
    }

    public final void setItem4Data(n_2 item4Data) {
        this.item4Data = item4Data;
    }

    public final void setItem5Data(n_2 item5Data) {
        this.item5Data = item5Data;
    }

    public final void setItem5DataIsGong(m_2 item5DataIsGong) {
        this.item5DataIsGong = item5DataIsGong;
    }

    public final void setItem6Data(n_2 item6Data) {
        this.item6Data = item6Data;
    }

    public final void setItem7Data(n_2 item7Data) {
        this.item7Data = item7Data;
    }

    public final void setItem8Data(n_2 item8Data) {
        this.item8Data = item8Data;
    }

    public final void setItem9Data(n_2 item9Data) {
        this.item9Data = item9Data;
    }

    public final void setItemBinding(i itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final void setItemData(n_2 itemData) {
        this.itemData = itemData;
    }

    public final void setItemDatas(l_2 itemDatas) {
        this.itemDatas = itemDatas;
    }

    public final void setJun(m_2 isJun) {
        this.isJun = isJun;
    }

    /**
     * Lists are stored by reference like the map. Passing the same list to two setters makes those
     * fields share one instance.
     */
    public final void setList1(ArrayList<ListItem> list1) {
        this.list1 = list1;
    }

    public final void setList2(ArrayList<ListItem> list2) {
        this.list2 = list2;
    }

    public final void setList3(ArrayList<ListItem> list3) {
        this.list3 = list3;
    }

    public final void setList4(ArrayList<ListItem> list4) {
        this.list4 = list4;
    }

    public final void setList5(ArrayList<ListItem> list5) {
        this.list5 = list5;
    }

    public final void setList6(ArrayList<ListItem> list6) {
        this.list6 = list6;
    }

    public final void setListBoolean(n_2 listBoolean) {
        this.listBoolean = listBoolean;
    }

    public final void setListControlBoolean(n_2 listControlBoolean) {
        this.listControlBoolean = listControlBoolean;
    }

    /**
     * This is the only primitive field, so it reads false until this setter is called.
     */
    public final void setOldAgreement(boolean oldAgreement) {
        this.oldAgreement = oldAgreement;
    }

    public final void setPasswordCn(m_2 passwordCn) {
        this.passwordCn = passwordCn;
    }

    public final void setQuick(m_2 quick) {
        this.quick = quick;
    }
}
