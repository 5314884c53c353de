package cn.zenbedex.android.device.identifier;

import android.os.IInterface;

public interface IProviderService extends IInterface {}
