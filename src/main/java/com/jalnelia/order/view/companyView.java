/*
 * Callback that receives either a CompanyInfo result or an error message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.CompanyInfo;

public interface companyView {
    void sucess(CompanyInfo company);
    void onerror(String msg);
}
