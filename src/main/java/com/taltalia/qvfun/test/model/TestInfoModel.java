package com.taltalia.qvfun.test.model;

import com.taltalia.qvfun.test.contract.TestInfoContract;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The test info screen reads its values from the stored settings itself, so it has no data of
 * its own.
 */
public class TestInfoModel extends BaseModel implements TestInfoContract.Model {
}
