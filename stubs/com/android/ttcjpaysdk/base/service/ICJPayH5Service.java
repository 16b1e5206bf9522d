// Stand-in for the CJPay SDK's H5 page service.
package com.android.ttcjpaysdk.base.service;

import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;

public interface ICJPayH5Service {
    void startH5(H5ParamBuilder params);
}
