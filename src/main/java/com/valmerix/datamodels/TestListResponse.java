package com.valmerix.datamodels;

import java.io.Serializable;

public class TestListResponse implements Serializable {}
