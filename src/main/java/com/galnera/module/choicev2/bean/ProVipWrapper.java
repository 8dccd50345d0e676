/*
 * Pairs a ChoiceMain with a ProGiftPack so both travel as one model.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.galnera.module.choicev2.main.bean.ProGiftPack;

/**
 * 参数模型
 */
public class ProVipWrapper extends BaseModel {
    public ChoiceMain choiceMain;
    public ProGiftPack giftPack;
}
