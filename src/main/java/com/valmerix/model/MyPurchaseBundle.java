package com.valmerix.model;

import java.io.Serializable;

public class MyPurchaseBundle implements Serializable {}
