package com.taltalia.qvfun.main.model;

import com.taltalia.qvfun.main.contract.LoadingContract;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The loading screen keeps no data of its own.
 */
public class LoadingModel extends BaseModel implements LoadingContract.Model {
}
