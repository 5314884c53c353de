package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of submitInformation: the basic, contact and credit parts together.
 */
public class CommitInfoPama extends BaseResult {
    private IntentionOrderSaveBasicInformationVOBean intentionOrderSaveBasicInformationVO;
    private IntentionOrderSaveConcatInformationVOBean intentionOrderSaveConcatInformationVO;
    private IntentionOrderSaveCreditInformationVOBean intentionOrderSaveCreditInformationVO;

    public void setIntentionOrderSaveBasicInformationVO(IntentionOrderSaveBasicInformationVOBean intentionOrderSaveBasicInformationVO) {
        this.intentionOrderSaveBasicInformationVO = intentionOrderSaveBasicInformationVO;
    }

    public void setIntentionOrderSaveConcatInformationVO(IntentionOrderSaveConcatInformationVOBean intentionOrderSaveConcatInformationVO) {
        this.intentionOrderSaveConcatInformationVO = intentionOrderSaveConcatInformationVO;
    }

    public void setIntentionOrderSaveCreditInformationVO(IntentionOrderSaveCreditInformationVOBean intentionOrderSaveCreditInformationVO) {
        this.intentionOrderSaveCreditInformationVO = intentionOrderSaveCreditInformationVO;
    }

    /** The same body as saving the basic information alone. */
    public static class IntentionOrderSaveBasicInformationVOBean extends BaoCunJiBeanPama {
    }

    /** The same body as saving the contacts alone. */
    public static class IntentionOrderSaveConcatInformationVOBean extends SaveLinkPeoPle {
    }

    /** The same six image lists as submitting the credit documents alone. */
    public static class IntentionOrderSaveCreditInformationVOBean extends TijiaoZhengXinBean {
    }
}
