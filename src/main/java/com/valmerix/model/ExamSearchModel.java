package com.valmerix.model;

import java.io.Serializable;

public class ExamSearchModel implements Serializable {}
