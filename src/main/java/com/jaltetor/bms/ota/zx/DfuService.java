package com.jaltetor.bms.ota.zx;

import com.jaltetor.bms.ota.zx.lib.DfuBaseService;

public class DfuService extends DfuBaseService {
}
